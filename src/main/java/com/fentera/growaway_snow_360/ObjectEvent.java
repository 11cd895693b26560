/*
 * Base record for an on-screen object: position and its starting copy, depth, sort key, scale,
 * size, angle, alpha, speed, frame, colour and a guarded state byte. The constructors set the
 * position through init, which also records the start point and uses y as the draw-order key.
 */
package com.fentera.growaway_snow_360;

class ObjectEvent implements Cloneable
{
	/** 移动速度方向*/
	public byte B_dir;
	
	public int existtime;
	/**
	 * Shallow copy made by Object.clone; if cloning were refused, null is returned.
	 */
	public Object clone() {
		ObjectEvent o = null; 

	        try{ 
	          o = (ObjectEvent)super.clone(); 

	        }catch(CloneNotSupportedException e) {} 
	        return o; 
	    } 
	
	/** 坐标*/
	float f_x;
	float f_y;
	/** 坐标*/
	float f_z;
	/** 排序关键字*/
	float f_sortkeyword;
	
	float f_scalex=1;
	float f_scaley=1;
	
	int i_width=0;
	int i_height=0;
	
	int i_time=0;
	/** 角度*/
	float f_angle=0;
	/** 旋转角度*/
	float f_rotateangle=0;
	/** 透明度*/
	int alpha=255;
	
	/** 速度值*/
	float f_speed=0;
	/** 状态*/
	private byte B_state=0;
	/** 存在*/
	byte B_exist=0;
	
	int B_frame=0;
	public ColorChange colorChange;
	public int i_color;
	
	/** 反应范围数值*/
	float f_r;
	
	/**起始x坐标*/
	float initx;
	/**起始y坐标*/
	float inity;
	/** 状态*/
	public byte getState()
	{
		return B_state;
	}
	/** 状态*/
	public void setState(byte _state)
	{
		// State 23 is terminal: once reached, later calls only print the requested state and leave
		// it unchanged.
		if (B_state==23) {
			System.out.println("clpqy:Unit.EnemyDie:"+_state);
		}else {

			B_state=_state;
		}
	}
	public ObjectEvent()
	{
		
	}
	
	public ObjectEvent(float _x, float _y)
	{
		init(_x, _y);
	}
	
	public ObjectEvent(float _x, float _y,int w,int h)
	{
		i_width=w;
		i_height=h;
		init(_x, _y);
	}
	
	
	private void init(float _x, float _y)
	{
		f_x=_x;
		f_y=_y;
		
		initx=f_x;
		inity=f_y;
		
		
		f_z=0;
		// The sort key starts equal to y, so objects lower on screen sort later.
		f_sortkeyword=f_y;
	}
}
