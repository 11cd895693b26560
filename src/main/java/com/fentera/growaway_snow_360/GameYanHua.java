/*
 * Runs a static pool of 30 particle groups used for bursts and falling snow. addyanhua fills a
 * chosen or free slot with particles. updatayanhua moves one group a step and reports when all of
 * its particles have expired. paintyanhua draws a group as trailed squares or circles. paintsnow
 * ties these together each call: it spawns a small snow group every sixth call, then draws,
 * advances and frees every group, and all callers share this pool and the snow timer.
 */
package com.fentera.growaway_snow_360;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.socoGameEngine.GameConfig;
import com.socoGameEngine.GameLibrary;

public class GameYanHua {
	// each particle: x, y, speed x, speed y, remaining life, random extra value
	public static int [][][] yanhua=new int[30][][];
	/**
	 * Per-slot flake size, set when paintsnow spawns into that slot and used as the draw size.
	 */
	public static byte[] snowsize=new byte[30];
	static Paint paint=new Paint();
	
    /**
     * Empties every slot and restarts the snow timer at 0, which also re-enables spawning if the
     * timer had been set negative.
     */
    static void inityanhua(){
        for(int i=0;i<yanhua.length;i++){
            if(yanhua[i]!=null){
                yanhua[i]=null;
            }
        }
        B_snowtime=0;
    }
    
    /**
     * Creates k particles at (x, y) and returns the slot used. An id in range overwrites that
     * slot; any other id takes the first null slot, or returns -1 when all 30 are taken.
     */
    static int addyanhua(int id,int k,int x,int y,int maxspeedx,int maxspeedy,int shijian,boolean isMenu){
        if(id<0 || id>yanhua.length-1){
            for(int i=0;i<yanhua.length;i++){
                if(yanhua[i]==null){
                    id=i;
                    yanhua[i]=new int[k][6];
                    break;
                }
            }
            if(id<0 || id>yanhua.length-1){
                return -1;
            }
        }else{
            yanhua[id]=new int[k][6];
        }
        for(int i=0;i<k;i++){
            yanhua[id][i][0]=x;
            yanhua[id][i][1]=y;
            // Menu bursts get only non-negative speeds, so they move right and down; otherwise the
            // index splits particles into four sign combinations. With k 4, as in paintsnow, k/4
            // is 1, k/2 is 2 and k*3/4 is 3, so one particle takes each direction.
            if(isMenu){
                yanhua[id][i][2]=GameLibrary.getIntRandom(0,maxspeedx-1);
                yanhua[id][i][3]=GameLibrary.getIntRandom(0,maxspeedy-1);
            }else{
            	// one quarter of the particles per direction quadrant
            	if( i < k/4 )
            	{
            		yanhua[id][i][2] = -GameLibrary.getIntRandom(0,maxspeedx-1);
                    yanhua[id][i][3] = -GameLibrary.getIntRandom(0,maxspeedy-1);

            	}
            	else if( i < k/2 )
            	{
            		yanhua[id][i][2] = -GameLibrary.getIntRandom(0,maxspeedx-1);
                    yanhua[id][i][3] = GameLibrary.getIntRandom(0,maxspeedy-1);

            	}
            	else if( i < k*3/4 )
            	{
            		yanhua[id][i][2] = GameLibrary.getIntRandom(0,maxspeedx-1);
                    yanhua[id][i][3] = -GameLibrary.getIntRandom(0,maxspeedy-1);
            		
            	}
            	else
            	{
            		yanhua[id][i][2] = GameLibrary.getIntRandom(0,maxspeedx-1);
                    yanhua[id][i][3] = GameLibrary.getIntRandom(0,maxspeedy-1);
            	}
            	
            }
            // Life is shijian plus a small random extra, so particles of one group expire a few
            // steps apart.
            yanhua[id][i][4]=GameLibrary.getIntRandom(0,4)+shijian;
            yanhua[id][i][5]=GameLibrary.getIntRandom(0,2);
            // A particle with no sideways speed is nudged: a roll below 33 sends it right by 1,
            // below 66 left by 1, and otherwise it stays vertical.
            if(yanhua[id][i][2]==0){
                int throwtemp=GameLibrary.getIntRandom(0,99);
                if(throwtemp<33){
                    yanhua[id][i][2]++;
                }else if(throwtemp<66){
                    yanhua[id][i][2]--;
                }
            }
        }
        return id;
    }
    
    /**
     * Advances every particle that is still alive, and returns true only when none was alive on
     * entry; paintsnow uses that to free the slot.
     */
    static boolean updatayanhua(int[][]yanhua){
        boolean kong=true;
        int throwtemp;
        for(int i=0;i<yanhua.length;i++){
            if(yanhua[i][4]>0){
                kong=false;
            
                yanhua[i][0]+=yanhua[i][2];
                yanhua[i][1]+=yanhua[i][3];
                // Sideways speed beyond ±1 shrinks by 1 or 2 on a roll below 66. A speed of 2
                // becomes 1 or 0, so it slows without crossing zero.
                if(yanhua[i][2]>1){
                    throwtemp=GameLibrary.getIntRandom(0,99);
                    if(throwtemp<33){
                        yanhua[i][2]--;
                    }else if(throwtemp<66){
                        yanhua[i][2]-=2;
                    }
                }else if(yanhua[i][2]<-1){
                    throwtemp=GameLibrary.getIntRandom(0,99);
                    if(throwtemp<33){
                        yanhua[i][2]++;
                    }else if(throwtemp<66){
                        yanhua[i][2]+=2;
                    }
                }
                // Vertical speed is pulled toward 4, each change on about half the rolls. Above 4
                // it drops by 1, below 0 it rises by 2, and from 0 to 3 it rises by 1, so rising
                // particles turn and fall.
                if(yanhua[i][3]>4){
                    if(GameLibrary.getIntRandom(0,99)<50){
                        yanhua[i][3]--;
                    }
                }else if(yanhua[i][3]<0){
                    if(GameLibrary.getIntRandom(0,99)<50){
                        yanhua[i][3]+=2;
                    }
                }else if(yanhua[i][3]<4){
                    if(GameLibrary.getIntRandom(0,99)<50){
                        yanhua[i][3]++;
                    }
                }
                yanhua[i][4]--;
            }
        }
        return kong;
    }
    static int B_snowtime=0;
    /**
     * Draws the live particles of one group at position plus velocity, one step ahead of the
     * stored position, always at alpha 255. With weiba set, a two-line trail runs to that point,
     * topped by a size-wide square in color. Without weiba, a positive lightcolor gives a circle
     * of size+2 in lightcolor with a circle in color drawn over it one pixel in, leaving a rim;
     * any other value gives a plain circle in color.
     */
    static void paintyanhua(Canvas canvas,int [][]yanhua,int color,int lightcolor,int size,boolean weiba){
        int[] light;
    	paint.reset();
        for(int i=0;i<yanhua.length;i++){
            if(yanhua[i][4]>0){
                if(weiba){
                    if(lightcolor<0){
                        light=new int[3];
                        for(int j=0;j<3;j++){
                            light[j]=GameLibrary.getIntRandom(0,99)+150;
                        }
                        // Each channel is 150 plus a roll, then one randomly chosen channel is
                        // forced to 255, which keeps the random trail colour bright.
                        light[GameLibrary.getIntRandom(0,2)]=255;
                        paint.setARGB(255, light[0],light[1],light[2]);
                    }else{
                        paint.setARGB(255, Color.red(lightcolor),Color.green(lightcolor),Color.blue(lightcolor));
                    }
                    canvas.drawLine(yanhua[i][0], yanhua[i][1], yanhua[i][0]+yanhua[i][2]+size/2, yanhua[i][1]+yanhua[i][3]+size/2, paint);
                    canvas.drawLine(yanhua[i][0], yanhua[i][1]-1, yanhua[i][0]+yanhua[i][2]+size/2, yanhua[i][1]+yanhua[i][3]+size/2-1, paint);
                    paint.setARGB(255, Color.red(color),Color.green(color), Color.blue(color));
                    canvas.drawRect(yanhua[i][0]+yanhua[i][2], yanhua[i][1]+yanhua[i][3], yanhua[i][0]+size+yanhua[i][2], yanhua[i][1]+size+yanhua[i][3], paint);
                }else{
                    if(lightcolor>0){
                        paint.setARGB(255, Color.red(lightcolor),Color.green(lightcolor),Color.blue(lightcolor));
                        canvas.drawArc(new RectF(yanhua[i][0]+yanhua[i][2], yanhua[i][1]+yanhua[i][3], yanhua[i][0]+yanhua[i][2]+size+2, yanhua[i][1]+yanhua[i][3]+size+2), 0, 360, false, paint);
                        paint.setARGB(255, Color.red(color),Color.green(color), Color.blue(color));
                        canvas.drawArc(new RectF(yanhua[i][0]+yanhua[i][2]+1, yanhua[i][1]+yanhua[i][3]+1, yanhua[i][0]+yanhua[i][2]+1+size, yanhua[i][1]+yanhua[i][3]+1+size), 0, 360, false, paint);
                    }else{
                        paint.setARGB(255, Color.red(color),Color.green(color), Color.blue(color));
                        canvas.drawArc(new RectF(yanhua[i][0]+yanhua[i][2], yanhua[i][1]+yanhua[i][3], yanhua[i][0]+yanhua[i][2]+size, yanhua[i][1]+yanhua[i][3]+size), 0, 360, true, paint);
                    }
                }
            }
        }
    }
    
    /**
     * min and max are the lifetime range, in update steps, passed for each new group; they are
     * scaled by f_zoomy and truncated back to int.
     */
    static void paintsnow(Canvas canvas,int min,int max){
        int id=0;
        min*=GameConfig.f_zoomy;
        max*=GameConfig.f_zoomy;
        // A negative B_snowtime stops new flakes while existing ones keep moving; the counter goes
        // back to 0 past 10,000,000 so it never grows without bound.
        if(B_snowtime>-1){
            B_snowtime++;
            if(B_snowtime>10000000){
                B_snowtime=0;
            }
            // spawn a new group of flakes every sixth frame
            if(B_snowtime%6==0){
                // Each group holds 4 flakes at a random x, 150*f_zoom above the top edge; spawning
                // returns -1 and is skipped when all 30 slots are busy.
                id=GameYanHua.addyanhua(-1,4,GameLibrary.getIntRandom(0, GameSetting.GameScreenWidth),(int)(-150*GameConfig.f_zoom),(int)(20*GameConfig.f_zoom),(int)(15*GameConfig.f_zoom),Library2.throwDice(min,max),false);
                
                if(id>=0){
                    snowsize[id]=(byte) Library2.throwDice(4,9);
                }
            }
        }
        for(int i=0;i<GameYanHua.yanhua.length;i++){
            if(GameYanHua.yanhua[i]!=null){
                // As an int, 0xffffffff is -1, so paintyanhua takes its plain-circle branch.
                // Color.red, green and blue of 0xffffff give 255 each, so the flakes are white.
                paintyanhua(canvas,GameYanHua.yanhua[i],0xffffff,0xffffffff,snowsize[i],false);
            }
            // Each group is drawn, then advanced, and nulled once updatayanhua reports it empty,
            // which returns the slot to addyanhua.
            if(GameYanHua.yanhua[i]!=null&&GameYanHua.updatayanhua(GameYanHua.yanhua[i])){
                GameYanHua.yanhua[i]=null;
            }
        }
    
    }

}
