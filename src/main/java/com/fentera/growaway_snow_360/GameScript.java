/*
 * Holds every level script of the game as nested short arrays and hands out the right one for the
 * current game mode. A story script is read as script[wave][row][field]: field 0 of a row is one
 * of the control codes declared at the top, and the fields after it are that code's parameters.
 * getStageData picks the survival table, the teaching table, or one story entry of ScriptData. The
 * position of that entry comes from getlv, which counts rows in GameData.RecordData.
 * getStageEnemyData walks the same data to gather the enemy ids named by spawn rows, and both
 * methods read the static GameStageWait.B_mode, so that flag must hold the wanted mode first.
 */
package com.fentera.growaway_snow_360;

import com.socoGameEngine.LogShow;

/**
 * All tables are instance fields built from array initializers, so each new GameScript builds its
 * own arrays. That includes the forty-eight story scripts, which the ScriptData initializer
 * collects by calling each script_x_y method once. The builder methods read only the static
 * control codes, so calling them from a field initializer, before any constructor body runs, needs
 * no other field to be set first.
 */
public class GameScript {

	
	/**
	 * Code 0. getStageEnemyData reads field 2 of a row with this code as its enemy id, so such a
	 * row needs at least three fields or that read throws ArrayIndexOutOfBoundsException.
	 */
	static final byte Refresh = 0;		//补充新的一群怪物
	/**
	 * Code 1. In the scripts here a Wait row carries one parameter, as in {Wait,2}, and
	 * getStageEnemyData passes over it because 1 matches none of its branches. A wave may start
	 * with a Wait before any spawn, as the first two waves of script_3_14 do.
	 */
	static final byte Wait = 1;			//等待上波怪物清除完	
	/**
	 * Code 2. For this code getStageEnemyData collects every field from index 2 to the end of the
	 * row, so a row {RanRefresh, a, b, c} adds b and then c to the list and leaves a out.
	 */
	static final byte RanRefresh = 2;	//随机编号的怪物群出现		
	/**
	 * Code 3, read like Refresh by getStageEnemyData, which takes field 2. In ScriptTeach the rows
	 * {Appear,4,0}, {Appear,4,1}, {Appear,3,1} and {Appear,6,1} therefore add 0, 1, 1 and 1 to the
	 * enemy list, not 4, 3 or 6.
	 */
	static final byte Appear = 3;
	
	/**
	 * 关卡脚本控制码对照表
	 */
	static final byte ShowTalk =4; 		//旁白文字
	/**
	 * ScriptTeach uses this code as {ShowRect,0} in its first step and {ShowRect,1} in its third,
	 * while CloseRect is written with no parameter. RectData above holds two rows whose first
	 * values are 0 and 1, matching their positions in the array.
	 */
	static final byte ShowRect = 5;		//显示矩形
	static final byte CloseRect = 6;	//关闭矩形	
	/**
	 * ShowPic appears as {ShowPic,0} and {ShowPic,1} in the first two teaching steps, and each is
	 * followed later in the same step by a bare {ClosePic} row with no parameter.
	 */
	static final byte ShowPic = 7;		//显示图片
	static final byte ClosePic = 8;		//关闭图片
	/**
	 * In ScriptTeach this code closes each of the first three steps as the one-field row
	 * {EnemyDie}, so no enemy number follows it there.
	 */
	static final byte EnemyDie = 9;		//清除指定编号敌人
	/**
	 * Has no inline note. It occurs once, as the one-field row {MoneyNone} in the second teaching
	 * step, between two ShowTalk rows.
	 */
	static final byte MoneyNone = 10;	
	/**
	 * Used once, as {AddBullet,3} in the third teaching step while keys are still locked. AddItem
	 * follows in the same step as {AddItem,0,3}, a row with two parameters.
	 */
	static final byte AddBullet = 11;	//追加子弹数
	static final byte AddItem = 12;		//追加道具
	/**
	 * In the first and third teaching steps KeyLock is the first row and KeyRelease comes later in
	 * the same step, so every lock in ScriptTeach is paired with a release before that step ends.
	 */
	static final byte KeyLock = 13;		//锁定按键
	static final byte KeyRelease = 14;	//解锁按键
	static final byte NoMove = 15; 		//静止移动
	/**
	 * Codes 16, 17 and 18 must stay consecutive: getStageEnemyData tests field 0 with >=
	 * LocationRefresh and <= LineRefresh, so a refresh code renumbered outside that span would
	 * drop its enemies from the collected list. Story scripts write this code in four-field rows
	 * such as {LocationRefresh,0,4,150}, with the enemy id in field 1.
	 */
	static final byte LocationRefresh = 16;//位置优先刷新
	/**
	 * Used by most survival levels and by TestScript. It also appears inside two story scripts, in
	 * waves 2 and 4 of script_3_8 and the last two waves of script_3_16, where it sits among
	 * LocationRefresh rows.
	 */
	static final byte RowRefresh = 17;		//行优先刷新
	/**
	 * Upper end of the refresh span in getStageEnemyData. Survival levels 17, 57, 63 and 75
	 * consist of LineRefresh rows only, and several other levels mix it with RowRefresh.
	 */
	static final byte LineRefresh = 18;		//列优先刷新
	/**
	 * Code 19 lies above LineRefresh, so getStageEnemyData ignores these rows. script_1_1 opens
	 * with {ShowKeyPic,2},{ShowKeyPic,3} and script_1_2 with {ShowKeyPic,10}, each as a wave with
	 * no spawn rows.
	 */
	static final byte ShowKeyPic = 19;		//显示键盘图标
	/**
	 * Also above the refresh span, so it is ignored when gathering enemies. It is placed inside
	 * spawn waves with one parameter: as the first row of wave 3 in script_1_1, and as the last
	 * row of wave 2 in script_1_5 and of wave 3 in script_1_7.
	 */
	static final byte ShowLIWU = 20;	//显示礼物表现
	
	/**
	 * 每条脚本指令为 {控制码, 参数...}；
	 * 刷新类指令（16~18）第二项为敌人编号
	 */
	public int[][] RectData = {
			{0,0xffff0000,0,600,200,700},
			{1,0xffff0000,0,0,300,100},			
	};

	/**
	 * One wave of three RowRefresh rows for ids 4, 14 and 13. The rows use the same four-field
	 * shape as the survival rows, with third field 1 and fourth field -1 in each.
	 */
	public short[][][] TestScript = {
		{
			{RowRefresh, 4, 1, -1},
			{RowRefresh, 14, 1, -1},
			{RowRefresh, 13, 1, -1},		
		},
		
	};

	/**
	 * Seventy-six survival levels, numbered by the trailing labels, so level n sits at index n-1.
	 * Unlike story scripts, the top index here is the level, and each entry is directly its list
	 * of rows. Each row is {RowRefresh or LineRefresh, enemy id, third field, fourth field}, with
	 * the fourth field one of -1, 200 and 300. getStageData returns this whole array in survival
	 * mode, leaving the choice of level to the caller. Some levels repeat a row, as level 21 does
	 * with {LineRefresh,10,3,-1}.
	 */
	private short[][][] ScriptSurvivalData = {				//生存模式
			{{RowRefresh,0,3,-1}},						//第1关
			{{RowRefresh,0,5,-1}},						//第2关
			{{RowRefresh,2,3,-1}},						//第3关
			{{RowRefresh,0,3,-1},{RowRefresh,2,3,-1}},		//第4关
			{{RowRefresh,18,3,-1}},						//第5关
			{{RowRefresh,0,3,-1},{RowRefresh,18,3,-1}},		//第6关
			{{RowRefresh,0,2,-1},{RowRefresh,3,2,-1}},		//第7关
			{{RowRefresh,0,4,-1},{RowRefresh,3,2,-1}},		//第8关
			{{RowRefresh,3,2,-1},{RowRefresh,18,2,-1}},		//第9关
			{{RowRefresh,3,3,-1},{RowRefresh,2,3,-1}},		//第10关
			{{RowRefresh,10,4,-1}},						//第11关
			{{RowRefresh,10,3,-1},{RowRefresh,2,3,-1}},		//第12关 
			{{RowRefresh,10,3,-1},{RowRefresh,18,3,-1}},		//第13关 
			{{RowRefresh,10,3,-1},{RowRefresh,3,3,-1}},		//第14关
			{{RowRefresh,4,4,-1}},						//第15关
			{{RowRefresh,0,3,-1},{RowRefresh,4,3,-1}},		//第16关
			{{LineRefresh,18,3,-1},{LineRefresh,4,3,-1}},		//第17关
			{{RowRefresh,0,2,300},{RowRefresh,3,2,300},{RowRefresh,4,4,-1}},	//第18关
			{{RowRefresh,4,2,-1},{RowRefresh,2,2,-1},{RowRefresh,11,2,-1}},		//第19关
			{{RowRefresh,11,2,-1},{RowRefresh,18,3,300}},		//第20关
			{{LineRefresh,10,3,-1},{LineRefresh,10,3,-1},{RowRefresh,3,2,300}},//第21关
			{{RowRefresh,13,4,-1}},						//第22关
			{{RowRefresh,13,3,-1},{RowRefresh,2,3,-1}},				//第23关
			{{RowRefresh,13,2,-1},{RowRefresh,18,2,-1},{RowRefresh,3,4,300}},//第24关
			{{RowRefresh,14,3,-1},{RowRefresh,3,3,300}},	//第25关
			{{RowRefresh,14,2,-1},{RowRefresh,2,4,-1}},	//第26关
			{{RowRefresh,15,3,-1}},								//第27关
			{{RowRefresh,15,3,-1},{RowRefresh,3,2,300}},	//第28关
			{{RowRefresh,15,3,-1},{RowRefresh,13,3,300},{RowRefresh,18,3,-1}},	//第29关
			{{RowRefresh,15,4,-1},{RowRefresh,3,2,300},{RowRefresh,2,3,300}},	//第30关
			{{RowRefresh,18,5,-1},{RowRefresh,12,2,-1}},								//第31关
			{{RowRefresh,17,1,-1},{RowRefresh,13,2,-1},{RowRefresh,12,2,-1}},	//第32关
			{{RowRefresh,12,2,-1},{RowRefresh,15,2,-1},{RowRefresh,17,2,300}},	//第33关
			{{RowRefresh,15,4,-1},{RowRefresh,10,3,-1},{RowRefresh,10,3,-1}},	//第34关
			{{RowRefresh,3,2,-1},{RowRefresh,13,2,-1},{RowRefresh,18,4,300}},	//第35关
			{{RowRefresh,12,3,-1},{RowRefresh,15,3,-1}},								//第36关
			{{RowRefresh,17,4,-1}},										//第37关
			{{RowRefresh,11,3,300},{RowRefresh,10,3,300},{RowRefresh,17,4,-1}},	//第38关
			{{LineRefresh,2,3,-1},{LineRefresh,2,3,-1},{RowRefresh,17,4,-1}},	//第39关
			{{RowRefresh,15,3,-1},{RowRefresh,17,3,-1},{RowRefresh,3,4,300}},	//第40关
			{{RowRefresh,15,2,-1},{RowRefresh,12,2,-1},{RowRefresh,2,6,300}},	//第41关
			{{RowRefresh,17,4,-1},{RowRefresh,3,3,300},{RowRefresh,17,2,-1}},	//第42关
			{{RowRefresh,11,4,-1},{RowRefresh,17,4,200}},											//第43关
			{{RowRefresh,12,2,-1},{RowRefresh,17,3,-1},{RowRefresh,10,5,300}},	//第44关
			{{RowRefresh,17,2,-1},{RowRefresh,15,2,-1},{RowRefresh,2,6,300}},	//第45关
			{{RowRefresh,2,2,300},{RowRefresh,3,2,300}},									//第46关
			{{LineRefresh,10,3,-1},{LineRefresh,13,3,-1},{RowRefresh,11,4,300}},	//第47关
			{{LineRefresh,11,2,-1},{LineRefresh,12,2,-1},{LineRefresh,12,2,-1},{RowRefresh,2,2,300},{RowRefresh,18,2,300}},//第48关
			{{RowRefresh,13,4,300},{RowRefresh,17,3,-1},{RowRefresh,14,3,-1}},		//第49关
			{{RowRefresh,2,6,-1},{LineRefresh,3,2,-1},{LineRefresh,17,2,-1}},					//第50关
			{{RowRefresh,15,4,-1},{RowRefresh,3,3,300},{RowRefresh,18,3,300}},		//第51关
			{{RowRefresh,15,4,-1},{RowRefresh,14,6,300}},									//第52关					
			{{RowRefresh,17,3,-1},{RowRefresh,3,3,300},{RowRefresh,17,3,-1}},			//第53关						
			{{RowRefresh,1,6,-1},{RowRefresh,14,2,300},{RowRefresh,14,2,300}},		//第54关
			{{LineRefresh,11,3,-1},{LineRefresh,11,3,-1},{LineRefresh,11,3,-1},{RowRefresh,11,3,-1}}, //第55关
			{{RowRefresh,13,2,-1},{RowRefresh,17,3,-1},{RowRefresh,17,2,-1}},			//第56关
			{{LineRefresh,0,4,300},{LineRefresh,2,4,300},{LineRefresh,4,4,300}},			//第57关
			{{LineRefresh,13,3,300},{LineRefresh,3,3,300},{RowRefresh,1,6,-1}},		//第58关
			{{RowRefresh,13,3,300},{RowRefresh,2,2,300},{LineRefresh,18,2,300},{RowRefresh,15,5,-1}},		//第59关
			{{RowRefresh,17,3,-1},{RowRefresh,1,3,-1},{RowRefresh,3,3,300},{LineRefresh,2,3,300}},		//第60关
			{{RowRefresh,15,3,-1},{RowRefresh,12,3,-1},{RowRefresh,17,2,300},{RowRefresh,3,2,300}},										//第61关
			{{RowRefresh,3,5,300}},			//第62关												
			{{LineRefresh,2,3,300},{LineRefresh,18,4,300}},	//第63关
			{{LineRefresh,10,4,300},{LineRefresh,11,4,300},{RowRefresh,11,2,300},{RowRefresh,1,4,-1}},	//第64关								
			{{LineRefresh,3,3,300},{RowRefresh,2,3,300},{LineRefresh,12,2,-1},{LineRefresh,17,2,-1},{LineRefresh,12,2,-1}},			//第65关
			{{RowRefresh,13,3,-1},{RowRefresh,17,3,-1},{RowRefresh,1,6,-1}},					//第66关
			{{LineRefresh,14,3,300},{LineRefresh,12,3,300},{RowRefresh,17,6,-1}},//第67关
			{{RowRefresh,1,5,-1}}, 						//第68关
			{{LineRefresh,10,3,300},{LineRefresh,10,3,200},{LineRefresh,11,3,200},{RowRefresh,11,3,300},{RowRefresh,17,4,-1}},//第69关
			{{RowRefresh,13,6,-1},{RowRefresh,2,5,200},{RowRefresh,3,4,300},{RowRefresh,18,3,300}}, //第70关				
			{{RowRefresh,15,6,-1},{LineRefresh,3,3,300},{LineRefresh,17,3,200},{RowRefresh,11,4,300}},	//第71关
			{{LineRefresh,17,4,-1},{LineRefresh,12,4,-1},{RowRefresh,2,7,300}},								//第72关							
			{{LineRefresh,12,2,-1},{LineRefresh,12,2,-1},{LineRefresh,3,2,-1},{RowRefresh,13,5,200},{RowRefresh,10,5,300}},	//第73关
			{{RowRefresh,1,3,-1},{RowRefresh,11,4,-1},{RowRefresh,18,4,300}},		//第74关
			{{LineRefresh,14,3,-1},{LineRefresh,12,3,-1}},					//第75关         					
			{{RowRefresh,15,4,-1},{RowRefresh,15,4,-1},{RowRefresh,17,3,-1}},			//第76关
			
	};	
	
	/**
	 * 教学关脚本
	 */
	public short[][][] ScriptTeach={
			{{KeyLock},{Appear,4,0},{Wait,1},{ShowTalk,0},{ShowRect,0},{ShowTalk,1},{CloseRect},{Wait,1},
			 {ShowPic,0},{ShowTalk,2},{ClosePic},{KeyRelease},{EnemyDie}},
			{{ShowTalk,3},{MoneyNone},{ShowTalk,4},{Appear,4,1},{ShowPic,1},{ShowTalk,5},{ClosePic},{EnemyDie}},
			{{KeyLock},{Appear,3,1},{Appear,6,1},{ShowTalk,6},{AddBullet,3},{KeyRelease},{Wait,2},{ShowRect,1},
			 {AddItem,0,3},{ShowTalk,7},{CloseRect},{EnemyDie}},
			{{ShowTalk,8}},
	};
	
	/**
	 * 闯关模式各关脚本，按章节顺序排列
	 */
	private short[][][][] ScriptData = {script_1_1(), script_1_2(), script_1_3(), script_1_4(), script_1_5(),
			script_1_6(), script_1_7(), script_1_8(), script_1_9(), script_1_10(), script_1_11(), script_1_12(),
			script_1_13(), script_1_14(), script_1_15(), script_1_16(), script_2_1(), script_2_2(), script_2_3(),
			script_2_4(), script_2_5(), script_2_6(), script_2_7(), script_2_8(), script_2_9(), script_2_10(),
			script_2_11(), script_2_12(), script_2_13(), script_2_14(), script_2_15(), script_2_16(), script_3_1(),
			script_3_2(), script_3_3(), script_3_4(), script_3_5(), script_3_6(), script_3_7(), script_3_8(),
			script_3_9(), script_3_10(), script_3_11(), script_3_12(), script_3_13(), script_3_14(), script_3_15(),
			script_3_16()};
	
	/**
	 * First story script, ScriptData[0], which getStageData returns when getlv yields 0 (chapter
	 * 0, level 0). It has six waves. Wave 0 holds only two ShowKeyPic rows and spawns nothing. The
	 * spawns that follow use ids 0, 18 and 17, and id 17 arrives only in the last wave.
	 */
	private short[][][] script_1_1(){
		// The initializer builds a new array each time the method runs. ScriptData calls it once
		// per GameScript, and the same holds for every script_x_y builder below.
		short[][][] script={
				{{ShowKeyPic,2},{ShowKeyPic,3}},
				{{LocationRefresh,0,4,150}},
				{{LocationRefresh,0,2,150}},
				{{ShowLIWU,0},{LocationRefresh,18,4,150}},
				{{LocationRefresh,0,4,150},{Wait,2},{LocationRefresh,18,4,150},{Wait,2},{LocationRefresh,0,4,150}},
				{{LocationRefresh,0,2,150},{LocationRefresh,17,4,150},{LocationRefresh,0,6,150}}};
		return script;
	}

	/**
	 * ScriptData[1], five waves. Wave 0 is the single row {ShowKeyPic,10}, so the first enemies
	 * arrive in wave 1 as id 2. Wave 4 is the only wave with a Wait: {Wait,2} sits between two
	 * id-0 rows and one id-17 row.
	 */
	private short[][][] script_1_2(){
		short[][][] script={
				{{ShowKeyPic,10}},
				{{LocationRefresh,2,4,150}},
				{{LocationRefresh,0,2,150},{LocationRefresh,2,4,150},{LocationRefresh,0,6,150}},
				{{LocationRefresh,18,2,150},{LocationRefresh,18,6,150}},
		        {{LocationRefresh,0,1,150},{LocationRefresh,0,7,150},{Wait,2},{LocationRefresh,17,4,150}}};
		return script;
	}

	/**
	 * Five waves. The last is five pairs of spawns split by {Wait,2}, each pair at third fields 2
	 * and 6. The pair ids run 0, 0, 18, 0 and 17, so id 17 again comes only at the end.
	 */
	private short[][][] script_1_3(){
		short[][][] script={
				{{LocationRefresh,2,4,150}},
		        {{LocationRefresh,0,1,150},{LocationRefresh,0,2,150},
				{LocationRefresh,0,3,150},{LocationRefresh,0,4,150},
				{LocationRefresh,0,5,150}},
		        {{LocationRefresh,0,1,150},{LocationRefresh,18,4,150},
				{LocationRefresh,0,7,150}},
		        {{LocationRefresh,0,3,150},{LocationRefresh,2,4,150},
				{LocationRefresh,0,5,150},{LocationRefresh,2,6,150},
				{LocationRefresh,0,7,150}},
				{{LocationRefresh,0,2,150},{LocationRefresh,0,6,150},{Wait,2},
				{LocationRefresh,0,2,150},{LocationRefresh,0,6,150},{Wait,2},
				{LocationRefresh,18,2,150},{LocationRefresh,18,6,150},{Wait,2},
				{LocationRefresh,0,2,150},{LocationRefresh,0,6,150},{Wait,2},
				{LocationRefresh,17,2,150},{LocationRefresh,17,6,150},
		}};
		return script;
	}

	/**
	 * Five waves. Wave 0 puts id 18 between two id-0 rows, at third fields 1, 4 and 7. In wave 4,
	 * after three Wait-separated groups of ids 18 and 0, id 17 is spawned three times at third
	 * field 4 with a {Wait,2} before each.
	 */
	private short[][][] script_1_4(){
		short[][][] script={
				{{LocationRefresh,0,1,150},{LocationRefresh,18,4,150},
				{LocationRefresh,0,7,150}},  
				{{LocationRefresh,2,3,150},{LocationRefresh,2,5,150}},
				{{LocationRefresh,0,2,150},{LocationRefresh,0,3,150},
				{LocationRefresh,0,5,150},{LocationRefresh,0,6,150}},
				{{LocationRefresh,18,2,150},{LocationRefresh,0,3,150},
				{LocationRefresh,0,4,150},{LocationRefresh,18,5,150}},
				{{LocationRefresh,18,4,150},{Wait,2},{LocationRefresh,0,3,150},
				{LocationRefresh,0,5,150},{Wait,2},
				{LocationRefresh,0,2,150},{LocationRefresh,18,4,150},
				{LocationRefresh,0,6,150},{Wait,2},
				{LocationRefresh,17,4,150},
                {Wait,2},{LocationRefresh,17,4,150},
                {Wait,2},{LocationRefresh,17,4,150},
                },
		};
		return script;
	}

	/**
	 * Four waves. Wave 0 repeats the layout of third fields 1 and 7 for ids 0, 18 and 2, separated
	 * by {Wait,2} and then {Wait,3}. Wave 2 spawns id 0 at each third field from 2 to 6 and then
	 * runs {ShowLIWU,2}, so that row comes after those five spawns.
	 */
	private short[][][] script_1_5(){
		short[][][] script={
		        {{LocationRefresh,0,1,150},{LocationRefresh,0,7,150},
		        {Wait,2},{LocationRefresh,18,1,150},{LocationRefresh,18,7,150},
		        {Wait,3},{LocationRefresh,2,1,150},{LocationRefresh,2,7,150}},
		       {{LocationRefresh,2,0,150},{LocationRefresh,2,7,150},{Wait,2},
		        {LocationRefresh,18,2,150},{LocationRefresh,18,6,150},{Wait,2},
		        {LocationRefresh,2,4,150},{Wait,2},{LocationRefresh,0,2,150},
		        {LocationRefresh,0,6,150},{Wait,1},
		        {LocationRefresh,10,0,150},{LocationRefresh,10,7,150}},
		       	{{LocationRefresh,0,2,150},{LocationRefresh,0,3,150},
				{LocationRefresh,0,4,150},{LocationRefresh,0,5,150},{LocationRefresh,0,6,150},{ShowLIWU,2}},
		        {{LocationRefresh,2,0,150},{LocationRefresh,2,1,150},{LocationRefresh,2,2,150},
				{LocationRefresh,18,6,150},{LocationRefresh,2,7,150},{LocationRefresh,18,5,150}}};
		return script;
	}

	/**
	 * Six waves. Wave 3 uses fourth fields 200, 200, 300 and 300 for four id-0 rows, where scripts
	 * 1_1 to 1_5 use 150 in every spawn row. Wave 5 is four groups split by {Wait,2}, ending with
	 * id 17 between two id-18 rows.
	 */
	private short[][][] script_1_6(){
		short[][][] script={
		        {{LocationRefresh,10,2,150},{LocationRefresh,10,3,150},
				{LocationRefresh,10,4,150}},
				{{LocationRefresh,18,3,150},{LocationRefresh,0,5,150}},
		        {{LocationRefresh,2,6,150},{LocationRefresh,10,7,150}},
				{{LocationRefresh,0,0,200},{LocationRefresh,0,1,200},
				{LocationRefresh,0,2,300},{LocationRefresh,0,3,300}},
				{{LocationRefresh,10,0,150},{LocationRefresh,0,2,150},
				{LocationRefresh,10,4,150},{LocationRefresh,0,6,150}},
				{{LocationRefresh,18,2,150},{LocationRefresh,10,4,150},
				{LocationRefresh,18,6,150},{Wait,2},
				{LocationRefresh,10,3,150},{LocationRefresh,10,5,150},
				{Wait,2},{LocationRefresh,0,2,150},{LocationRefresh,10,4,150},
				{LocationRefresh,0,6,150},{Wait,2},
				{LocationRefresh,18,2,150},{LocationRefresh,17,4,150},
				{LocationRefresh,18,6,150}}};
		return script;
	}

	/**
	 * Six waves. Wave 3 spawns id 18 at third fields 4, 5 and 6 and then runs {ShowLIWU,3}. The
	 * last wave lists ids 18, 2, 10, 10, 2, 18 at third fields 1, 2, 3, 5, 6, 7, so each id sits
	 * the same distance from field 4 on both sides.
	 */
	private short[][][] script_1_7(){
		short[][][] script={
		        {{LocationRefresh,0,1,150},{LocationRefresh,0,2,150}},
		        {{LocationRefresh,2,6,150},{LocationRefresh,2,7,150},
				{LocationRefresh,2,5,150}},
		        {{LocationRefresh,10,5,150},{LocationRefresh,10,2,150}},
				{{LocationRefresh,18,4,150},{LocationRefresh,18,5,150},
				{LocationRefresh,18,6,150},{ShowLIWU,3}},
				{{LocationRefresh,10,5,150},{LocationRefresh,10,6,150},
				{LocationRefresh,10,7,150},{LocationRefresh,10,4,150}},
				{{LocationRefresh,18,1,150},{LocationRefresh,2,2,150},
				{LocationRefresh,10,3,150},{LocationRefresh,10,5,150},
				{LocationRefresh,2,6,150},	{LocationRefresh,18,7,150}}};
		return script;
	}

	/**
	 * Six waves. Wave 0 spawns id 18 three times with fourth fields 150, 200 and 300. Waves 3 and
	 * 5 split their spawns into four groups with {Wait,1}, and wave 4 puts a single id 18 at third
	 * field 3 among five id-0 rows.
	 */
	private short[][][] script_1_8(){
		short[][][] script={
		        {{LocationRefresh,18,4,150},{LocationRefresh,18,2,200},
				{LocationRefresh,18,6,300}},
		        {{LocationRefresh,10,3,150},{LocationRefresh,2,6,150},
				{LocationRefresh,2,0,150}},
				{{LocationRefresh,10,1,150},{LocationRefresh,10,7,150}},
				{{LocationRefresh,10,4,150},{Wait,1},
				{LocationRefresh,0,3,150},	{LocationRefresh,0,5,150},
				{Wait,1},{LocationRefresh,2,2,150},{LocationRefresh,2,6,150},
				{Wait,1},{LocationRefresh,18,1,150},{LocationRefresh,18,7,150}},
				{{LocationRefresh,0,1,150},{LocationRefresh,0,2,150},
				{LocationRefresh,18,3,150},{LocationRefresh,0,4,150},
				{LocationRefresh,0,5,150},{LocationRefresh,0,6,150}},
				{{LocationRefresh,10,4,150},{Wait,1},{LocationRefresh,18,3,150},
				{LocationRefresh,18,5,150},{Wait,1},{LocationRefresh,2,2,150},
				{LocationRefresh,2,6,150},{Wait,1},{LocationRefresh,10,1,150},
				{LocationRefresh,2,3,150},{LocationRefresh,2,5,150},
				{LocationRefresh,10,7,150}}};
		return script;
	}

	/**
	 * Six waves. Wave 4 lists {LocationRefresh,10,4,150} twice in a row, which gives two separate
	 * rows, and then uses fourth field 300 for two id-18 rows. Wave 5 spawns id 18 at every third
	 * field from 1 to 6, with no Wait.
	 */
	private short[][][] script_1_9(){
		short[][][] script={
		        {{LocationRefresh,0,4,150},{LocationRefresh,2,3,150},
				{LocationRefresh,2,5,150}},
				{{LocationRefresh,18,3,150},{LocationRefresh,18,5,150},
				{Wait,1},{LocationRefresh,18,1,150},{LocationRefresh,18,7,150}},
				{{LocationRefresh,18,2,150},{LocationRefresh,18,6,150},
				{Wait,1},{LocationRefresh,10,1,150},{LocationRefresh,10,7,150},
				{LocationRefresh,10,4,150}},
				{{LocationRefresh,10,2,150},{LocationRefresh,10,5,150},
				{LocationRefresh,10,3,150},{LocationRefresh,10,4,150}},
				{{LocationRefresh,10,4,150},{LocationRefresh,10,4,150},
				{Wait,1},{LocationRefresh,18,3,300},{LocationRefresh,18,4,300},
				{Wait,1},{LocationRefresh,2,2,150},{LocationRefresh,2,6,150},
				{Wait,1},{LocationRefresh,10,1,150},{LocationRefresh,10,7,150}},
				{{LocationRefresh,18,1,150},{LocationRefresh,18,2,150},
				{LocationRefresh,18,3,150},{LocationRefresh,18,4,150},
				{LocationRefresh,18,5,150},{LocationRefresh,18,6,150}}};
		return script;
	}

	/**
	 * Four waves, built from one spot repeated between {Wait,1} rows. Wave 1 spawns id 2 at third
	 * field 6 six times, and wave 2 spawns id 10 at third field 4 six times. Wave 3 repeats id-10
	 * pairs at fields 4 and 5, then closes with three id-3 rows, two of them
	 * {LocationRefresh,3,4,150}.
	 */
	private short[][][] script_1_10(){
		short[][][] script={
		       	{{LocationRefresh,0,4,150},{Wait,1},{LocationRefresh,0,4,150},{Wait,1},
				{LocationRefresh,0,4,150},{Wait,1},{LocationRefresh,0,4,150},
				{LocationRefresh,18,7,150},{Wait,1},{LocationRefresh,0,4,150},
				{LocationRefresh,18,7,150}},
				{{LocationRefresh,2,6,150},{Wait,1},{LocationRefresh,2,6,150},
				{Wait,1},{LocationRefresh,2,6,150},{Wait,1},{LocationRefresh,2,6,150},
				{Wait,1},{LocationRefresh,2,6,150},{Wait,1},{LocationRefresh,2,6,150}},
				{{LocationRefresh,10,4,150},{Wait,1},{LocationRefresh,10,4,150},
				{Wait,1},{LocationRefresh,10,4,150},{Wait,1},{LocationRefresh,10,4,150},
				{Wait,1},{LocationRefresh,10,4,150},{Wait,1},{LocationRefresh,10,4,150}},
				{{LocationRefresh,18,4,150},{LocationRefresh,18,5,150},{Wait,1},
				{LocationRefresh,10,4,150},{LocationRefresh,10,5,150},{Wait,1},
				{LocationRefresh,10,4,150},{LocationRefresh,10,5,150},{Wait,1},
				{LocationRefresh,10,4,150},{LocationRefresh,10,5,150},{Wait,1},
				{LocationRefresh,10,4,150},{LocationRefresh,10,5,150},{Wait,1},
				{LocationRefresh,3,4,150},{LocationRefresh,3,5,150},
				{LocationRefresh,3,4,150}}
		};
		return script;
	}

	/**
	 * Four waves. In each of the first three waves every group is a pair at third fields 2 and 6,
	 * and groups are split by {Wait,1}. Wave 0 starts with id 3 and ends with id 18, and wave 1
	 * starts with id 3 and then uses id 2. Wave 3 spawns id 3 at fields 3 and 4 twice, around
	 * {Wait,2}.
	 */
	private short[][][] script_1_11(){
		short[][][] script={
				{{LocationRefresh,3,2,150},{LocationRefresh,3,6,150},
				{Wait,1},{LocationRefresh,0,2,150},{LocationRefresh,0,6,150},
				{Wait,1},{LocationRefresh,0,2,150},{LocationRefresh,0,6,150},
				{Wait,1},{LocationRefresh,0,2,150},{LocationRefresh,0,6,150},
				{Wait,1},{LocationRefresh,0,2,150},{LocationRefresh,0,6,150},
				{Wait,1},{LocationRefresh,18,2,150},{LocationRefresh,18,6,150}},
				{{LocationRefresh,3,2,150},{LocationRefresh,3,6,150},
				{Wait,1},{LocationRefresh,2,2,150},{LocationRefresh,2,6,150},
				{Wait,1},{LocationRefresh,2,2,150},{LocationRefresh,2,6,150},
				{Wait,1},{LocationRefresh,2,2,150},{LocationRefresh,2,6,150},
				{Wait,1},{LocationRefresh,2,2,150},{LocationRefresh,2,6,150},
				{Wait,1},{LocationRefresh,2,2,150},{LocationRefresh,2,6,150}},
				{{LocationRefresh,10,2,150},{LocationRefresh,10,6,150},
				{Wait,1},{LocationRefresh,18,2,150},{LocationRefresh,18,6,150},
				{Wait,1},{LocationRefresh,10,2,150},{LocationRefresh,10,6,150},
				{Wait,1},{LocationRefresh,2,2,150},{LocationRefresh,2,6,150},
				{Wait,1},{LocationRefresh,10,2,150},{LocationRefresh,10,6,150},
				{Wait,1},{LocationRefresh,18,2,150},{LocationRefresh,18,6,150},
				{Wait,1},{LocationRefresh,10,2,150},{LocationRefresh,10,6,150},
				{Wait,1},{LocationRefresh,10,2,150},{LocationRefresh,10,6,150}},
				{{LocationRefresh,3,3,150},{LocationRefresh,3,4,150},
				 {Wait,2},{LocationRefresh,3,3,150},{LocationRefresh,3,4,150}}};
		return script;
	}

	/**
	 * Seven waves, the most of any chapter-1 script. Wave 1 holds eight spawn rows with no Wait.
	 * Wave 3 uses fourth field 300 for all four id-3 rows. Waves 4, 5 and 6 each repeat one pair
	 * three times, with {Wait,1} between repeats.
	 */
	private short[][][] script_1_12(){
		short[][][] script={
				{{LocationRefresh,18,1,150},{LocationRefresh,0,2,150},
				{LocationRefresh,0,3,150},	{LocationRefresh,18,5,150},
				 {LocationRefresh,0,6,150},{LocationRefresh,18,7,150}},
		        {{LocationRefresh,18,0,150},{LocationRefresh,2,1,150},
				{LocationRefresh,2,2,150},{LocationRefresh,2,3,150},
				{LocationRefresh,3,5,150},{LocationRefresh,2,6,150},
				{LocationRefresh,18,7,150},{LocationRefresh,3,4,150}},
				{{LocationRefresh,10,2,150},{LocationRefresh,10,3,150},
				{LocationRefresh,10,4,150},{LocationRefresh,10,5,150},
				{LocationRefresh,10,6,150}},
		        {{LocationRefresh,3,3,300},{LocationRefresh,3,4,300},
				{LocationRefresh,3,6,300},{LocationRefresh,3,7,300}},
				{{LocationRefresh,10,2,150},{LocationRefresh,18,6,150},{Wait,1},
				{LocationRefresh,10,2,150},{LocationRefresh,18,6,150},{Wait,1},
				{LocationRefresh,10,2,150},{LocationRefresh,18,6,150}},
		        {{LocationRefresh,2,1,150},{LocationRefresh,3,7,150},{Wait,1},
				{LocationRefresh,2,1,150},{LocationRefresh,3,7,150},{Wait,1},
				{LocationRefresh,2,1,150},{LocationRefresh,3,7,150}},
				{{LocationRefresh,3,2,150},{LocationRefresh,10,5,150},{Wait,1},
				{LocationRefresh,3,2,150},{LocationRefresh,10,5,150},{Wait,1},
				{LocationRefresh,3,2,150},{LocationRefresh,10,5,150}}};
		return script;
	}

	/**
	 * Six waves. Wave 0 spawns id 11 at third fields 0 and 1. Wave 3 mixes id 2 at fourth field
	 * 200 with id 10 at 150 over overlapping third fields 3 to 5. The last wave spawns id 3 at
	 * fields 2 to 5, all with fourth field 300.
	 */
	private short[][][] script_1_13(){
		short[][][] script={
		        {{LocationRefresh,11,0,150},{LocationRefresh,11,1,150}},
		        {{LocationRefresh,18,1,150},{LocationRefresh,2,2,150},
				{LocationRefresh,3,3,150},{LocationRefresh,3,4,150},
				{LocationRefresh,2,5,150},{LocationRefresh,18,6,150}},
		        {{LocationRefresh,11,2,150},{LocationRefresh,10,3,150},
				{LocationRefresh,10,4,150},{LocationRefresh,10,5,150},
				{LocationRefresh,10,6,150},{LocationRefresh,11,7,150}},
		        {{LocationRefresh,2,2,200},{LocationRefresh,2,3,200},
				{LocationRefresh,2,4,200},{LocationRefresh,2,5,200},
				{LocationRefresh,10,3,150},{LocationRefresh,10,4,150},
				{LocationRefresh,10,5,150},{LocationRefresh,10,6,150}},
		        {{LocationRefresh,11,2,300},{LocationRefresh,11,3,300},{Wait,2},
				{LocationRefresh,18,4,200},{LocationRefresh,18,6,200}},
		        {{LocationRefresh,3,2,300},{LocationRefresh,3,3,300},
				{LocationRefresh,3,4,300},{LocationRefresh,3,5,300}}};
		return script;
	}

	/**
	 * Six waves. Wave 3 spawns three ids at third fields 3, 4 and 5, with fourth fields 150 for id
	 * 18, 210 for id 2 and 270 for id 3, a step of 60 from one id to the next. Wave 4 uses fourth
	 * field 600 for four id-0 rows, the largest fourth value in the story scripts.
	 */
	private short[][][] script_1_14(){
		short[][][] script={
		        {{LocationRefresh,0,5,150},{LocationRefresh,0,6,150},
				{LocationRefresh,0,7,150},{LocationRefresh,0,4,150}},
		        {{LocationRefresh,18,2,150},{LocationRefresh,3,3,150},
				{LocationRefresh,11,4,150},{LocationRefresh,11,5,150},
				{LocationRefresh,3,6,150},{LocationRefresh,18,7,150}},
		        {{LocationRefresh,11,3,150},{LocationRefresh,11,4,150},
				{LocationRefresh,10,5,150},{LocationRefresh,10,3,300},
				{LocationRefresh,10,4,300},{LocationRefresh,10,5,300}},
		        {{LocationRefresh,18,3,150},{LocationRefresh,18,4,150},
				{LocationRefresh,18,5,150},{LocationRefresh,2,3,210},
				{LocationRefresh,2,4,210},{LocationRefresh,2,5,210},
				{LocationRefresh,3,3,270},{LocationRefresh,3,4,270},
				{LocationRefresh,3,5,270}},
		        {{LocationRefresh,0,2,600},{LocationRefresh,0,3,600},
				{LocationRefresh,0,5,600},{LocationRefresh,0,6,600},
				{LocationRefresh,2,3,150},{LocationRefresh,18,4,300},
				{LocationRefresh,18,5,300}},
		        {{LocationRefresh,11,1,150},{LocationRefresh,11,2,150},
				{LocationRefresh,11,3,150},{LocationRefresh,11,4,150},
				{LocationRefresh,3,5,300},{LocationRefresh,3,6,300},
				{LocationRefresh,3,7,300},{LocationRefresh,3,4,300}}};
		return script;
	}

	/**
	 * Six waves. Wave 3 holds eight rows: id 18 at third fields 1 to 4 with fourth field 150,
	 * followed by ids 0, 3, 3, 0 at fields 1 to 4 with 300. Wave 5 spreads ids 18, 3, 3, 3, 18, 11
	 * over fields 2 to 7, then places id 11 at field 1.
	 */
	private short[][][] script_1_15(){
		short[][][] script={
		        {{LocationRefresh,3,3,300},{LocationRefresh,3,4,300}},
		        {{LocationRefresh,18,3,150},{LocationRefresh,18,4,150},
				{LocationRefresh,18,5,150},{LocationRefresh,11,4,150},
				{LocationRefresh,11,5,150},{LocationRefresh,11,6,150}},
		        {{LocationRefresh,10,1,150},{LocationRefresh,10,2,150},
				{LocationRefresh,10,3,150},{LocationRefresh,3,4,150},
				{LocationRefresh,3,5,150},{LocationRefresh,3,6,150}},
		        {{LocationRefresh,18,1,150},{LocationRefresh,18,2,150},
				{LocationRefresh,18,3,150},{LocationRefresh,18,4,150},
				{LocationRefresh,0,1,300},{LocationRefresh,3,2,300},
				{LocationRefresh,3,3,300},{LocationRefresh,0,4,300}},
		        {{LocationRefresh,10,3,150},{LocationRefresh,10,4,150},
				{LocationRefresh,10,5,150},{LocationRefresh,10,6,150},
				{LocationRefresh,3,2,300},{LocationRefresh,3,3,300},
				{LocationRefresh,3,6,300},{LocationRefresh,3,7,300}},
		        {{LocationRefresh,18,2,150},{LocationRefresh,3,3,150},
				{LocationRefresh,3,4,150},{LocationRefresh,3,5,150},
				{LocationRefresh,18,6,150},{LocationRefresh,11,7,150},
				{LocationRefresh,11,1,150}}};
		return script;
	}

	/**
	 * Five waves, the last being the single row {LocationRefresh,7,4,-1}. Across the story
	 * scripts, a fourth field of -1 occurs only in rows for ids 7, 9, 16 and 19.
	 */
	private short[][][] script_1_16(){
		short[][][] script={
		        {{LocationRefresh,10,2,150},{LocationRefresh,18,3,150},
				{LocationRefresh,0,4,150},{LocationRefresh,0,5,150},
				{LocationRefresh,18,6,150},{LocationRefresh,10,7,150}},
		        {{LocationRefresh,10,1,150},{LocationRefresh,10,2,150},
				{LocationRefresh,10,3,150},{LocationRefresh,2,5,150},
				{LocationRefresh,2,6,150},{LocationRefresh,2,7,150}},
		        {{LocationRefresh,10,2,150},{LocationRefresh,10,3,150},
				{LocationRefresh,18,5,150},{LocationRefresh,18,6,150},
				{LocationRefresh,18,7,150},{LocationRefresh,3,3,300},
				{LocationRefresh,3,4,300},{LocationRefresh,3,5,300}},
		        {{LocationRefresh,11,2,150},{LocationRefresh,2,3,150},
				{LocationRefresh,18,5,150},{LocationRefresh,2,6,150},
				{LocationRefresh,11,7,150},{LocationRefresh,3,3,300},
				{LocationRefresh,3,4,300},{LocationRefresh,3,5,300}},
		        {{LocationRefresh,7,4,-1}}};
		return script;
	}

	/**
	 * First script of chapter 2, at ScriptData[16]; getlv(1,0) reaches it only if RecordData[0]
	 * has sixteen entries. There are six waves. Wave 0 spawns id 10 at third fields 3 to 6, with
	 * id 18 at fields 0 and 7. The last wave places id 4 at the odd fields 1, 3, 5 and 7.
	 */
	private short[][][] script_2_1(){
		short[][][] script={
		        {{LocationRefresh,10,3,150},{LocationRefresh,10,4,150},
				{LocationRefresh,10,5,150},{LocationRefresh,10,6,150},
				{LocationRefresh,18,0,150},{LocationRefresh,18,7,150}},
		        {{LocationRefresh,2,2,150},{LocationRefresh,2,3,150},
				{LocationRefresh,2,4,150},{LocationRefresh,2,5,150},
				{Wait,2},{LocationRefresh,10,4,150},{LocationRefresh,10,5,150},
				{Wait,2},{LocationRefresh,10,4,150},{LocationRefresh,10,5,150}},				
				{{LocationRefresh,3,2,150},{LocationRefresh,3,3,150},
				{LocationRefresh,3,4,150},{LocationRefresh,3,5,150},{Wait,1},
				{LocationRefresh,3,4,150},{LocationRefresh,3,5,150}},
		        {{LocationRefresh,3,2,200},{LocationRefresh,3,3,200},
				{LocationRefresh,3,4,200},{LocationRefresh,3,5,200},
				{LocationRefresh,10,2,150},{LocationRefresh,10,3,150},
				{LocationRefresh,10,4,150},{LocationRefresh,10,5,150}},
				{{LocationRefresh,18,3,200},{LocationRefresh,18,4,200},
				 {LocationRefresh,18,5,200},{LocationRefresh,10,2,150},
				 {LocationRefresh,10,3,150},{LocationRefresh,10,4,150},
				 {LocationRefresh,10,5,150}},
				{{LocationRefresh,4,1,150},{LocationRefresh,4,3,150},
				{LocationRefresh,4,5,150},{LocationRefresh,4,7,150}}};
		return script;
	}

	/**
	 * Five waves. Wave 1 spawns id 18 three times at third field 4 with fourth fields 150, 180 and
	 * 210. After {Wait,2} it spawns id 10 four times at the same field with 150, 150, 180 and 210.
	 * In wave 4, {Wait,4} separates six id-18 rows from six mixed id-3 and id-2 rows.
	 */
	private short[][][] script_2_2(){
		short[][][] script={
		        {{LocationRefresh,3,2,150},{LocationRefresh,3,3,150},
				{LocationRefresh,3,4,150}},
		        {{LocationRefresh,18,4,150},{LocationRefresh,18,4,180},
				{LocationRefresh,18,4,210},{Wait,2},{LocationRefresh,10,4,150},
				{LocationRefresh,10,4,150},{LocationRefresh,10,4,180},
				{LocationRefresh,10,4,210}},
				{{LocationRefresh,3,2,150},{LocationRefresh,3,4,150},
				{LocationRefresh,3,6,150},{Wait,2},{LocationRefresh,4,3,150},
				{LocationRefresh,4,5,150},{Wait,2},{LocationRefresh,4,3,150},
				{LocationRefresh,4,5,150}},
		        {{LocationRefresh,2,1,150},{LocationRefresh,2,2,150},
				{LocationRefresh,2,3,150},{LocationRefresh,2,5,150},
				{LocationRefresh,2,6,150},{LocationRefresh,2,7,150},{Wait,2},
				{LocationRefresh,4,2,150},{LocationRefresh,4,3,150},
				{LocationRefresh,4,4,150},{LocationRefresh,4,5,150}},
		      	{{LocationRefresh,18,1,150},{LocationRefresh,18,2,150},
				{LocationRefresh,18,4,150},{LocationRefresh,18,5,150},
				 {LocationRefresh,18,6,150},{LocationRefresh,18,7,150},
				 {Wait,4},{LocationRefresh,3,1,150},{LocationRefresh,2,2,150},
				 {LocationRefresh,2,4,150},{LocationRefresh,2,5,150},
				 {LocationRefresh,2,6,150},{LocationRefresh,3,7,150}}};
		return script;
	}

	/**
	 * Six waves. Wave 3 spawns id 3 at third field 2 with fourth fields 240, 270 and 300, then
	 * after {Wait,2} uses the same three values for id 18 at field 6. Wave 5 opens with id-3 pairs
	 * at fields 2 and 6 using 150, 200 and 250. It ends with single id-18 spawns at fields 2 to 5,
	 * each behind {Wait,2}.
	 */
	private short[][][] script_2_3(){
		short[][][] script={
				{{LocationRefresh,18,2,150},
				{LocationRefresh,10,3,150},{LocationRefresh,10,4,150},
				{LocationRefresh,10,5,150},{LocationRefresh,10,6,150},
				{LocationRefresh,18,7,150},{Wait,2},{LocationRefresh,3,1,150},
				{LocationRefresh,3,3,150}},
		        {{LocationRefresh,4,2,150},{LocationRefresh,4,3,150},
				{Wait,2},{LocationRefresh,3,4,300},
				{LocationRefresh,3,5,300},{LocationRefresh,3,6,300}},
				{{LocationRefresh,4,6,200},{LocationRefresh,4,7,200},
				{LocationRefresh,4,2,200},{Wait,1},{LocationRefresh,18,2,150},
				{Wait,1},{LocationRefresh,18,3,150},{Wait,1},{LocationRefresh,18,4,150}},
				{{LocationRefresh,3,2,240},{LocationRefresh,3,2,270},
				{LocationRefresh,3,2,300},{Wait,2},{LocationRefresh,18,6,240},
				{LocationRefresh,18,6,270},{LocationRefresh,18,6,300}},
				{{LocationRefresh,2,2,150},{LocationRefresh,2,3,150},
                {LocationRefresh,2,4,150},{LocationRefresh,2,5,150},
				{LocationRefresh,2,6,150},{Wait,2},{LocationRefresh,10,2,150},
				{LocationRefresh,10,3,150},{LocationRefresh,10,4,150},
				{LocationRefresh,10,5,150},{LocationRefresh,10,6,150}},
		        {{LocationRefresh,3,2,150},{LocationRefresh,3,6,150},
				{LocationRefresh,3,2,200},{LocationRefresh,3,6,200},
				{LocationRefresh,3,2,250},{LocationRefresh,3,6,250},
				{Wait,2},{LocationRefresh,18,2,150},{Wait,2},{LocationRefresh,18,3,150},
				{Wait,2},{LocationRefresh,18,4,150},{Wait,2},{LocationRefresh,18,5,150}}};
		return script;
	}

	/**
	 * Five waves. Wave 0 ends with a trailing comma inside its braces, which Java accepts without
	 * adding an element, so it still holds two rows. Wave 2 spawns id 10 at third field 2 seven
	 * times and id 3 at field 6 three times, interleaved with {Wait,2}, before an id-18 pair.
	 */
	private short[][][] script_2_4(){
		short[][][] script={
		        {{LocationRefresh,18,3,150},{LocationRefresh,18,5,150},},
		        {{LocationRefresh,4,2,150},{Wait,2},{LocationRefresh,3,2,150},
				{LocationRefresh,3,6,150},{Wait,2},{LocationRefresh,3,2,150},
				{LocationRefresh,3,6,150},{Wait,2},{LocationRefresh,4,2,150},
				{LocationRefresh,4,6,150}},
		        {{LocationRefresh,10,2,150},{Wait,2},{LocationRefresh,10,2,150},
				{LocationRefresh,3,6,150},{Wait,2},{LocationRefresh,10,2,150},
				{Wait,2},{LocationRefresh,10,2,150},{LocationRefresh,3,6,150},
				{Wait,2},{LocationRefresh,10,2,150},{Wait,2},{LocationRefresh,10,2,150},
				{LocationRefresh,3,6,150},{Wait,2},{LocationRefresh,10,2,150},
				{Wait,2},{LocationRefresh,18,2,150},{LocationRefresh,18,6,150}},
		       {{LocationRefresh,18,1,150},{LocationRefresh,2,2,150},
				{LocationRefresh,2,3,150},{LocationRefresh,18,4,150},
				{LocationRefresh,2,5,150},{LocationRefresh,2,6,150},
				{LocationRefresh,18,7,150},{Wait,2},{LocationRefresh,11,2,150},
				{LocationRefresh,11,3,150},{LocationRefresh,11,5,150},
				{LocationRefresh,11,6,150}},
		    	{{LocationRefresh,3,2,150},{LocationRefresh,3,3,150},
				{LocationRefresh,3,4,150},{LocationRefresh,3,5,150},
				{LocationRefresh,3,6,150},{Wait,2},{LocationRefresh,4,3,150},
				{LocationRefresh,4,4,150},{LocationRefresh,4,5,150}}};
		return script;
	}

	/**
	 * Four waves. Wave 0 lists {LocationRefresh,3,4,300} three times in a row, giving three
	 * separate rows rather than one. Wave 3 opens with id 2 at fields 2, 4 and 6, then repeats id
	 * 4 at those fields after {Wait,2} and again after {Wait,3}.
	 */
	private short[][][] script_2_5(){
		short[][][] script={
		        {{LocationRefresh,4,2,150},{LocationRefresh,4,3,150},
				{LocationRefresh,4,4,150},{LocationRefresh,4,5,150},{Wait,1},
				{LocationRefresh,3,4,300},{LocationRefresh,3,4,300},
				{LocationRefresh,3,4,300},{Wait,1},{LocationRefresh,10,4,150},
				{LocationRefresh,4,2,150},{LocationRefresh,4,6,150}},
                {{LocationRefresh,18,3,150},{LocationRefresh,18,5,150},
				{LocationRefresh,18,0,150},{LocationRefresh,18,7,150},
				{Wait,1},{LocationRefresh,11,3,200},{LocationRefresh,11,5,200},
				{Wait,1},{LocationRefresh,10,3,200},{LocationRefresh,10,5,200},
				{LocationRefresh,10,4,200}},
		        {{LocationRefresh,4,2,150},{LocationRefresh,4,6,150},
				{Wait,1},{LocationRefresh,4,2,150},{LocationRefresh,4,6,150},
				{Wait,1},{LocationRefresh,10,2,150},{LocationRefresh,10,6,150},
				{LocationRefresh,10,4,180},{Wait,1},{LocationRefresh,4,4,180},
				{Wait,1},{LocationRefresh,4,4,180}},
				{{LocationRefresh,2,2,150},{LocationRefresh,2,4,150},
				 {LocationRefresh,2,6,150},{Wait,2},{LocationRefresh,4,2,150},
				 {LocationRefresh,4,4,150},{LocationRefresh,4,6,150},
				 {Wait,3},{LocationRefresh,4,2,150},{LocationRefresh,4,4,150},
				 {LocationRefresh,4,6,150}}};
		return script;
	}

	/**
	 * Four waves. Waves 1 and 2 add id 4 at third field 4 with fourth field 180, once in wave 1
	 * and three times in wave 2. Wave 3 uses the layout of the last wave of script_2_5, three
	 * spawns at fields 2, 4 and 6 repeated after {Wait,2} and {Wait,3}, here with ids 18, 10 and
	 * 4.
	 */
	private short[][][] script_2_6(){
		short[][][] script={
				{{LocationRefresh,10,4,150},{Wait,1},
				{LocationRefresh,10,4,150},{Wait,1},{LocationRefresh,10,4,150},
				{LocationRefresh,4,2,150},{LocationRefresh,4,6,150}},
                {{LocationRefresh,18,3,150},{LocationRefresh,18,5,150},
				{Wait,1},{LocationRefresh,10,3,150},{LocationRefresh,10,5,150},
				{Wait,1},{LocationRefresh,10,3,150},{LocationRefresh,10,5,150},
				{LocationRefresh,4,4,180}},
				{{LocationRefresh,18,2,150},{LocationRefresh,18,6,150},
				{Wait,1},{LocationRefresh,3,2,150},{LocationRefresh,3,6,150},
				{Wait,1},{LocationRefresh,10,2,150},{LocationRefresh,10,6,150},
				{LocationRefresh,4,4,180},{Wait,1},{LocationRefresh,4,4,180},
				{Wait,1},{LocationRefresh,4,4,180}},
				{{LocationRefresh,18,2,150},{LocationRefresh,18,4,150},
				{LocationRefresh,18,6,150},{Wait,2},{LocationRefresh,10,2,150},
				{LocationRefresh,10,4,150},{LocationRefresh,10,6,150},{Wait,3},
				{LocationRefresh,4,2,150},{LocationRefresh,4,4,150},
				{LocationRefresh,4,6,150}}};
		return script;
	}

	/**
	 * Four waves. Wave 1 walks ids 3, 2, 4 and 11 through the same pair of third fields, 3 and 5,
	 * one pair per {Wait,1} group, and ends with id 4 at field 4. Wave 2 uses fourth field 180 for
	 * two rows and 200 for its last two id-4 spawns.
	 */
	private short[][][] script_2_7(){
		short[][][] script={
	        	{{LocationRefresh,10,4,150},{Wait,1},{LocationRefresh,10,4,150},
				{Wait,1},{LocationRefresh,10,4,150},{Wait,1},{LocationRefresh,10,4,150},
				{LocationRefresh,4,2,150},{LocationRefresh,4,6,150}},
		        {{LocationRefresh,3,3,150},{LocationRefresh,3,5,150},
				{Wait,1},{LocationRefresh,2,3,150},{LocationRefresh,2,5,150},
				{Wait,1},{LocationRefresh,4,3,150},{LocationRefresh,4,5,150},
				{Wait,1},{LocationRefresh,11,3,150},{LocationRefresh,11,5,150},
				{LocationRefresh,4,4,180}},
		        {{LocationRefresh,10,2,150},{LocationRefresh,10,6,150},
				{Wait,1},{LocationRefresh,18,2,150},{LocationRefresh,18,6,150},
				{Wait,1},{LocationRefresh,3,2,150},{LocationRefresh,3,6,150},
				{LocationRefresh,3,4,180},{Wait,1},{LocationRefresh,10,2,150},
				{LocationRefresh,10,6,150},{LocationRefresh,4,4,180},
				{Wait,2},{LocationRefresh,4,4,200},{Wait,1},{LocationRefresh,4,4,200}},
				{{LocationRefresh,3,2,200},{LocationRefresh,3,6,200},
				{LocationRefresh,3,4,200},{Wait,2},{LocationRefresh,11,2,150},
				{LocationRefresh,11,6,150},	{LocationRefresh,11,4,150},
				{Wait,2},{LocationRefresh,10,2,150},	{LocationRefresh,10,6,150},
				{LocationRefresh,10,4,150},{Wait,2},{LocationRefresh,4,2,150},
				{LocationRefresh,4,6,150},{LocationRefresh,4,4,150}}};
		return script;
	}

	/**
	 * Four waves. In ScriptData order, this is where id 15 first appears, at third field 7 in wave
	 * 0. Wave 3 repeats one group six times, with {Wait,1} between groups: id 11 at field 2, then
	 * id 10 at fields 4 and 6.
	 */
	private short[][][] script_2_8(){
		short[][][] script={
		   		{{LocationRefresh,10,4,150},{Wait,1},{LocationRefresh,10,4,150},
				    {Wait,1},{LocationRefresh,15,7,150},{Wait,1},
				    {LocationRefresh,10,4,150},{LocationRefresh,4,2,150},
				    {LocationRefresh,4,6,150},{Wait,1},{LocationRefresh,15,7,150},
				    {Wait,1},{LocationRefresh,10,4,150},{LocationRefresh,4,2,150},
				    {LocationRefresh,4,6,150}},
                {{LocationRefresh,18,3,150},{LocationRefresh,18,5,150},
				    {Wait,1},{LocationRefresh,10,3,150},{LocationRefresh,10,5,150},
				    {Wait,1},{LocationRefresh,10,3,150},{LocationRefresh,10,5,150},
				    {Wait,1},{LocationRefresh,10,3,150},{LocationRefresh,10,5,150},
				    {LocationRefresh,4,4,180},{Wait,1},{LocationRefresh,10,3,150},
				    {LocationRefresh,10,5,150},{Wait,4},{LocationRefresh,15,3,150},
				    {LocationRefresh,15,5,150}},
		        {{LocationRefresh,3,3,150},{LocationRefresh,3,5,150},{Wait,1},
				    {LocationRefresh,3,3,150},{LocationRefresh,3,5,150},
				    {Wait,1},{LocationRefresh,10,2,150},{LocationRefresh,10,6,150},
				    {Wait,1},{LocationRefresh,18,2,150},{LocationRefresh,18,6,150},
				    {LocationRefresh,18,4,180},{Wait,1},{LocationRefresh,10,2,150},
				    {LocationRefresh,10,6,150},{LocationRefresh,4,4,180},{Wait,1},
				    {LocationRefresh,10,2,150},{LocationRefresh,10,6,150},
				    {LocationRefresh,4,4,180},{Wait,1},{LocationRefresh,4,4,180},
				    {Wait,1},{LocationRefresh,4,4,180},{Wait,1},
				    {LocationRefresh,4,4,180}},
				{{LocationRefresh,11,2,150},{LocationRefresh,10,4,150},
				    {LocationRefresh,10,6,150},{Wait,1},{LocationRefresh,11,2,150},
				    {LocationRefresh,10,4,150},{LocationRefresh,10,6,150},{Wait,1},
				    {LocationRefresh,11,2,150},{LocationRefresh,10,4,150},
				    {LocationRefresh,10,6,150},{Wait,1},{LocationRefresh,11,2,150},
				    {LocationRefresh,10,4,150},{LocationRefresh,10,6,150},{Wait,1},
				    {LocationRefresh,11,2,150},{LocationRefresh,10,4,150},
				    {LocationRefresh,10,6,150},{Wait,1},{LocationRefresh,11,2,150},
				    {LocationRefresh,10,4,150},{LocationRefresh,10,6,150}}};
		  return script;
	}

	/**
	 * Five waves with one shape: a single spawn, then {Wait,1}, then three spawns whose fourth
	 * field is 30 higher. Wave 0 pairs id 15 at 150 with id 3 at 180. Wave 2 pairs id 11 at 300
	 * with id 3 at 330. Wave 4 pairs id 15 at 400 with id 18 at 430.
	 */
	private short[][][] script_2_9(){
		short[][][] script={
                {{LocationRefresh,15,2,150},{Wait,1},{LocationRefresh,3,2,180},
					    {LocationRefresh,3,3,180},{LocationRefresh,3,4,180}},
		       {{LocationRefresh,15,6,150},{Wait,1},{LocationRefresh,3,5,180},
					    {LocationRefresh,3,6,180},{LocationRefresh,3,7,180}},
				{{LocationRefresh,11,2,300},{Wait,1},{LocationRefresh,3,2,330},
					    {LocationRefresh,3,3,330},{LocationRefresh,3,4,330}},
				{{LocationRefresh,11,6,300},{Wait,1},{LocationRefresh,3,5,330},
					    {LocationRefresh,3,6,330},{LocationRefresh,3,7,330}},
				{{LocationRefresh,15,4,400},{Wait,1},{LocationRefresh,18,3,430},
					    {LocationRefresh,18,4,430},{LocationRefresh,18,5,430}}};
		return script;
	}

	/**
	 * Five waves. In wave 0 the fourth field rises 150, 180, 210 across ids 15, 10 and 3, and wave
	 * 2 repeats that step of 30 from 300 to 360. Wave 1 ends with a trailing comma, which adds no
	 * element. Wave 4 lists id 2 at fourth fields 430 and 400 in the same wave.
	 */
	private short[][][] script_2_10(){
		short[][][] script={
        	{{LocationRefresh,15,2,150},{Wait,1},
			   {LocationRefresh,10,1,180},{LocationRefresh,10,2,180},
			   {LocationRefresh,10,3,180},{LocationRefresh,10,4,180},
			   {LocationRefresh,3,2,210},{LocationRefresh,3,3,210},
			   {LocationRefresh,3,4,210}},
		    {{LocationRefresh,15,6,150},{Wait,1},{LocationRefresh,11,4,180},
		   	   {LocationRefresh,11,5,180},{LocationRefresh,11,6,180},
		   	   {LocationRefresh,11,7,180},{LocationRefresh,11,5,210},
		   	   {LocationRefresh,11,6,210},{LocationRefresh,11,7,210},},
		    {{LocationRefresh,3,2,300},{LocationRefresh,3,3,300},
				 {LocationRefresh,3,4,300},{Wait,1},{LocationRefresh,10,1,330},
				 {LocationRefresh,10,2,330},{LocationRefresh,10,3,330},
				 {LocationRefresh,10,4,330},{LocationRefresh,3,2,360},
				 {LocationRefresh,3,3,360},{LocationRefresh,3,4,360}},
			{{LocationRefresh,10,4,330},{LocationRefresh,10,5,330},
				 {LocationRefresh,10,6,330},{LocationRefresh,10,7,330},
				 {LocationRefresh,3,5,360},{LocationRefresh,3,6,360},
				 {LocationRefresh,3,7,360}},
			{{LocationRefresh,15,4,400},{LocationRefresh,15,5,400},
		   	   {Wait,1},{LocationRefresh,2,3,430},{LocationRefresh,2,4,430},
		   	   {LocationRefresh,2,5,430},{LocationRefresh,2,3,400},
		   	{LocationRefresh,2,5,400}}};
		return script;
	}

	/**
	 * Four waves. In wave 1, each group after the first pairs a field-7 spawn with a field-1 spawn
	 * whose fourth field runs 270, 390, 150, 270 and 200. The last wave is the single row
	 * {LocationRefresh,9,4,150}.
	 */
	private short[][][] script_2_11(){
		short[][][] script={
		    {{LocationRefresh,13,7,150},{Wait,4},{LocationRefresh,18,1,150},
				{LocationRefresh,15,7,180},{Wait,2},{LocationRefresh,3,1,150},
				{LocationRefresh,15,7,180},{Wait,2},{LocationRefresh,11,1,150},
				{LocationRefresh,15,7,180},{Wait,2},{LocationRefresh,18,1,150},
				{Wait,2},{LocationRefresh,15,1,150},{Wait,2},{LocationRefresh,13,1,150}},
		 {{LocationRefresh,15,1,150},{LocationRefresh,13,6,150},{Wait,2},
				{LocationRefresh,2,7,150},{LocationRefresh,3,1,270},{Wait,2},
				{LocationRefresh,18,7,150},{LocationRefresh,4,1,390},{Wait,2},
				{LocationRefresh,3,7,150},{LocationRefresh,11,1,150},{Wait,2},
				{LocationRefresh,11,7,150},{LocationRefresh,15,1,270},{Wait,2},
				{LocationRefresh,13,7,150},{LocationRefresh,13,1,200}},
		 {{LocationRefresh,15,4,150},{Wait,4},{LocationRefresh,15,3,180},
				{LocationRefresh,15,4,180},{LocationRefresh,18,5,180},
				{LocationRefresh,18,1,150},{LocationRefresh,18,7,150},{Wait,2},
				{LocationRefresh,15,3,180},{LocationRefresh,15,4,180},
				{LocationRefresh,11,5,180},{LocationRefresh,3,1,150},
				{LocationRefresh,3,7,150},{Wait,2},{LocationRefresh,15,1,150},
				{LocationRefresh,15,7,150},{LocationRefresh,15,4,180},
				{LocationRefresh,2,1,150},{LocationRefresh,2,7,150},{Wait,2},
				{LocationRefresh,18,1,150},{LocationRefresh,18,7,150},{Wait,2},
				{LocationRefresh,11,1,150},{LocationRefresh,11,7,150},{Wait,2},
				{LocationRefresh,18,1,150},{LocationRefresh,18,7,150}},
				{{LocationRefresh,9,4,150}}};
		return script;
	}

	/**
	 * Four waves. The two // lines inside the initializer are comments and add no elements. Wave 0
	 * ends with four identical {LocationRefresh,18,7,150} rows after its last {Wait,2}. Waves 2
	 * and 3 open with id 15 at field 4 followed by a Wait.
	 */
	private short[][][] script_2_12(){
		short[][][] script={
		{{LocationRefresh,15,7,150},{Wait,4},{LocationRefresh,2,1,150},
			{LocationRefresh,11,7,180},{Wait,4},{LocationRefresh,2,1,150},
			{LocationRefresh,11,7,180},{Wait,4},{LocationRefresh,2,1,150},
			{Wait,2},{LocationRefresh,2,1,150},{Wait,2},{LocationRefresh,2,1,150},
			{Wait,2},{LocationRefresh,2,1,150},{Wait,4},{LocationRefresh,13,1,150},
			{Wait,4},{LocationRefresh,18,7,150},{LocationRefresh,13,1,180},
			{Wait,2},{LocationRefresh,18,7,150},{LocationRefresh,13,1,180},{Wait,2},
			{LocationRefresh,18,7,150},{LocationRefresh,18,7,150},
			{LocationRefresh,18,7,150},{LocationRefresh,18,7,150}},
		{{LocationRefresh,11,1,150},{Wait,4},{LocationRefresh,18,7,150},
			{LocationRefresh,18,1,270},	{Wait,2},{LocationRefresh,18,7,150},
			{LocationRefresh,18,1,390},{Wait,2},{LocationRefresh,15,7,150},
			{LocationRefresh,15,1,150},{Wait,2},{LocationRefresh,4,7,150},
			{LocationRefresh,4,1,270},{Wait,2},{LocationRefresh,4,7,150},
			{LocationRefresh,4,1,390},{Wait,2},{LocationRefresh,13,7,150},
			{Wait,4},{LocationRefresh,15,7,150},{Wait,4},{LocationRefresh,18,1,150},
			{LocationRefresh,3,7,270},{Wait,2},{LocationRefresh,18,1,150},
			{LocationRefresh,3,7,390},{Wait,2},{LocationRefresh,4,1,150},
			{LocationRefresh,15,7,150},{Wait,2},{LocationRefresh,4,1,150},
			{LocationRefresh,3,7,270},	{Wait,2},{LocationRefresh,13,1,150},
			{LocationRefresh,3,7,390},{Wait,2},{LocationRefresh,15,1,150}},
//经典的对称刷三点
		 {{LocationRefresh,15,4,150},{Wait,4},{LocationRefresh,15,3,180},
				{LocationRefresh,15,4,180},{LocationRefresh,15,5,180},
				{LocationRefresh,18,1,150},{LocationRefresh,18,7,150},{Wait,2},
				{LocationRefresh,15,3,180},{LocationRefresh,15,4,180},
				{LocationRefresh,15,5,180},{LocationRefresh,11,1,150},
				{LocationRefresh,11,7,150},	{Wait,2},{LocationRefresh,4,1,150},
				{LocationRefresh,15,7,150},{Wait,2},{LocationRefresh,4,1,150},
				{LocationRefresh,11,7,150},{Wait,2},{LocationRefresh,13,1,150},
				{LocationRefresh,11,7,150},{Wait,2},{LocationRefresh,13,1,150},
				{LocationRefresh,15,7,150}},
	//经典的对称刷三点
		{{LocationRefresh,15,4,150},{Wait,2},{LocationRefresh,15,3,180},
			{LocationRefresh,3,4,180},{LocationRefresh,11,5,180},
			{LocationRefresh,18,1,150},{LocationRefresh,2,7,150},{Wait,2},
			{LocationRefresh,15,3,180},{LocationRefresh,15,4,180},
			{LocationRefresh,15,5,180},{LocationRefresh,3,1,150},
			{LocationRefresh,3,7,150},{Wait,2},	{LocationRefresh,11,1,150},
			{LocationRefresh,11,7,150},{Wait,2},{LocationRefresh,4,1,150},
			{LocationRefresh,4,7,150},{Wait,2},{LocationRefresh,15,1,150},
			{LocationRefresh,15,7,150},{Wait,2},{LocationRefresh,18,1,150},
			{LocationRefresh,18,7,150}}};
		return script;
	}

	/**
	 * Three waves. Wave 0 repeats id 3 at field 2 and id 4 at field 6, all at fourth field 250,
	 * six times with {Wait,2} between. Wave 1 separates blocks of id-10 and id-13 spawns with
	 * {Wait,5}, {Wait,4} and {Wait,6}, as well as {Wait,2}.
	 */
	private short[][][] script_2_13(){
		short[][][] script={
        {{LocationRefresh,3,2,250},{LocationRefresh,4,6,250},{Wait,2},
				{LocationRefresh,3,2,250},{LocationRefresh,4,6,250},{Wait,2},
				{LocationRefresh,3,2,250},{LocationRefresh,4,6,250},{Wait,2},
				{LocationRefresh,3,2,250},{LocationRefresh,4,6,250},{Wait,2},
				{LocationRefresh,3,2,250},{LocationRefresh,4,6,250},{Wait,2},
		    	{LocationRefresh,3,2,250},{LocationRefresh,4,6,250}},
        {{LocationRefresh,15,4,150},{Wait,2},{LocationRefresh,15,5,150},
	    	   {Wait,2},{LocationRefresh,15,6,150},{Wait,2},
	    	   {LocationRefresh,15,3,150},{LocationRefresh,10,0,150},
	    	   {LocationRefresh,10,1,150},{LocationRefresh,10,2,150},
	    	   {LocationRefresh,10,6,150},{LocationRefresh,10,7,150},
	    	   {LocationRefresh,10,5,150},
	    	   {Wait,5},{LocationRefresh,13,4,150},{Wait,2},{LocationRefresh,13,4,150},
	    	   {LocationRefresh,13,0,150},
	    	   {LocationRefresh,13,1,150},{LocationRefresh,13,2,150},
	    	   {LocationRefresh,4,6,150},{LocationRefresh,13,7,150},
	    	   {LocationRefresh,13,5,150},{Wait,2},{LocationRefresh,13,4,150},
	    	   {Wait,4},{LocationRefresh,15,4,150},{LocationRefresh,10,0,150},
	    	   {LocationRefresh,10,1,150},
	    	   {LocationRefresh,10,2,150},{LocationRefresh,10,6,150},
	    	   {LocationRefresh,10,7,150},{LocationRefresh,10,5,150},{Wait,6},
	    	   {LocationRefresh,13,4,150},{Wait,2},{LocationRefresh,13,4,150},
	    	   {Wait,2},{LocationRefresh,13,4,150}},
		 		{{LocationRefresh,18,1,150},{LocationRefresh,18,7,150},{Wait,2},
				{LocationRefresh,4,1,150},{LocationRefresh,4,7,150},{Wait,2},
				{LocationRefresh,13,1,150},{LocationRefresh,13,7,150},{Wait,2},
				{LocationRefresh,11,1,150},{LocationRefresh,11,7,150},
				{LocationRefresh,10,3,150},{LocationRefresh,10,4,150},
				{LocationRefresh,10,5,150},{Wait,4},{LocationRefresh,11,1,150},
				{LocationRefresh,11,7,150},{Wait,2},{LocationRefresh,4,1,150},
				{LocationRefresh,4,7,150},{LocationRefresh,10,3,150},
				{LocationRefresh,10,4,150},{LocationRefresh,10,5,150},{Wait,4},
				{LocationRefresh,13,1,150},{LocationRefresh,13,7,150},{Wait,2},
				{LocationRefresh,13,1,150},{LocationRefresh,13,7,150},
				{LocationRefresh,10,3,150},{LocationRefresh,10,4,150},
				{LocationRefresh,10,5,150},{Wait,4},{LocationRefresh,15,1,150},
				{LocationRefresh,15,7,150},{Wait,2},{LocationRefresh,15,1,150},
				{LocationRefresh,15,7,150},{Wait,4},{LocationRefresh,15,1,150},
				{LocationRefresh,15,7,150}}};
		return script;
	}

	/**
	 * Three waves. Wave 0 includes the single row {LocationRefresh,5,1,150}, the only id 5 in this
	 * script. Wave 1 is six pairs at fields 2 and 6 with fourth field 300, id 11 first and id 13
	 * after. Wave 2 repeats a trio six times: id 11 at 1, id 13 at 4, id 4 at 7.
	 */
	private short[][][] script_2_14(){
		short[][][] script={
				{{LocationRefresh,3,1,150},{LocationRefresh,3,3,150},
				{LocationRefresh,3,5,150},{Wait,2},	{LocationRefresh,3,1,150},
				{LocationRefresh,3,3,150},{LocationRefresh,3,5,150},{Wait,2},
				{LocationRefresh,18,1,150},{LocationRefresh,18,3,150},
				{LocationRefresh,18,5,150},{Wait,2},{LocationRefresh,5,1,150},
				{LocationRefresh,13,7,150},{LocationRefresh,13,3,150},
				{LocationRefresh,13,4,150},{LocationRefresh,13,5,150},{Wait,5},
				{LocationRefresh,11,1,150},{LocationRefresh,11,7,150},{Wait,2},
				{LocationRefresh,15,1,150},{LocationRefresh,15,7,150},
				{LocationRefresh,13,3,150},{LocationRefresh,13,4,150},
				{LocationRefresh,13,5,150},{Wait,2},{LocationRefresh,15,1,150},
				{LocationRefresh,15,7,150},{Wait,6},	{LocationRefresh,11,1,150},
				{LocationRefresh,11,7,150},{LocationRefresh,13,3,150},
				{LocationRefresh,13,4,150},{LocationRefresh,13,5,150},{Wait,4},
				{LocationRefresh,11,1,150},{LocationRefresh,11,7,150},{Wait,2},
				{LocationRefresh,11,1,150},{LocationRefresh,11,7,150},{Wait,2},
				{LocationRefresh,15,1,150},{LocationRefresh,15,7,150}},
				{{LocationRefresh,11,2,300},{LocationRefresh,11,6,300},{Wait,2},
				 {LocationRefresh,13,2,300},{LocationRefresh,13,6,300},{Wait,2},
				 {LocationRefresh,13,2,300},{LocationRefresh,13,6,300},
				 {Wait,2},{LocationRefresh,13,2,300},{LocationRefresh,13,6,300},
				 {Wait,2},{LocationRefresh,13,2,300},{LocationRefresh,13,6,300},
				 {Wait,2},{LocationRefresh,13,2,300},{LocationRefresh,13,6,300}},
		 		{{LocationRefresh,11,1,150},{LocationRefresh,13,4,150},
				 {LocationRefresh,4,7,150},{Wait,2},{LocationRefresh,11,1,150},
				 {LocationRefresh,13,4,150},{LocationRefresh,4,7,150},{Wait,2},
				 {LocationRefresh,11,1,150},{LocationRefresh,13,4,150},
				 {LocationRefresh,4,7,150},{Wait,2},{LocationRefresh,11,1,150},
				 {LocationRefresh,13,4,150},{LocationRefresh,4,7,150},{Wait,2},
				 {LocationRefresh,11,1,150},{LocationRefresh,13,4,150},
				 {LocationRefresh,4,7,150},{Wait,2},{LocationRefresh,11,1,150},
				 {LocationRefresh,13,4,150},{LocationRefresh,4,7,150}}};
		return script;
	}

	/**
	 * Four waves of the same form: six groups split by {Wait,2}, each group three spawns at third
	 * fields 1, 4 and 7. Only the ids change. Wave 0 alternates 4, 11, 4 with 11, 4, 11, and later
	 * waves mix ids 15, 13, 11 and 3.
	 */
	private short[][][] script_2_15(){
		short[][][] script={
				{{LocationRefresh,4,1,150},{LocationRefresh,11,4,150},
				{LocationRefresh,4,7,150},{Wait,2},	{LocationRefresh,11,1,150},
				{LocationRefresh,4,4,150},{LocationRefresh,11,7,150},{Wait,2},
				{LocationRefresh,4,1,150},{LocationRefresh,11,4,150},
				{LocationRefresh,4,7,150},{Wait,2},{LocationRefresh,11,1,150},
				{LocationRefresh,4,4,150},{LocationRefresh,11,7,150},{Wait,2},
				{LocationRefresh,4,1,150},{LocationRefresh,11,4,150},
				{LocationRefresh,4,7,150},{Wait,2},{LocationRefresh,11,1,150},
				{LocationRefresh,4,4,150},{LocationRefresh,11,7,150}},
	       {{LocationRefresh,15,1,150},{LocationRefresh,11,4,150},
				{LocationRefresh,15,7,150},{Wait,2},{LocationRefresh,11,1,150},
				{LocationRefresh,15,4,150},{LocationRefresh,11,7,150},{Wait,2},
				{LocationRefresh,13,1,150},{LocationRefresh,13,4,150},
				{LocationRefresh,13,7,150},{Wait,2},{LocationRefresh,11,1,150},
				{LocationRefresh,13,4,150},{LocationRefresh,11,7,150},{Wait,2},
				{LocationRefresh,15,1,150},{LocationRefresh,11,4,150},
				{LocationRefresh,13,7,150},{Wait,2},{LocationRefresh,15,1,150},
				{LocationRefresh,13,4,150},{LocationRefresh,15,7,150}},
        {{LocationRefresh,13,1,150},{LocationRefresh,13,4,150},
				{LocationRefresh,13,7,150},{Wait,2},{LocationRefresh,13,1,150},
				{LocationRefresh,15,4,150},{LocationRefresh,13,7,150},{Wait,2},
				{LocationRefresh,15,1,150},{LocationRefresh,15,4,150},
				{LocationRefresh,15,7,150},{Wait,2},{LocationRefresh,13,1,150},
				{LocationRefresh,13,4,150},{LocationRefresh,13,7,150},{Wait,2},
				{LocationRefresh,13,1,150},{LocationRefresh,13,4,150},
				{LocationRefresh,15,7,150},{Wait,2},	{LocationRefresh,15,1,150},
				{LocationRefresh,13,4,150},{LocationRefresh,13,7,150}},
				 {{LocationRefresh,15,1,150},{LocationRefresh,13,4,150},
				 {LocationRefresh,15,7,150},{Wait,2},{LocationRefresh,13,1,150},
				 {LocationRefresh,3,4,150},{LocationRefresh,13,7,150},{Wait,2},
				 {LocationRefresh,13,1,150},{LocationRefresh,15,4,150},
				 {LocationRefresh,13,7,150},{Wait,2},{LocationRefresh,13,1,150},
				 {LocationRefresh,13,4,150},{LocationRefresh,13,7,150},{Wait,2},
				 {LocationRefresh,15,1,150},{LocationRefresh,15,4,150},
				 {LocationRefresh,15,7,150},{Wait,2},{LocationRefresh,15,1,150},
				 {LocationRefresh,15,4,150},{LocationRefresh,15,7,150}}
       };
		return script;
	}

	/**
	 * Last chapter-2 script, at ScriptData[31]. Its two waves each hold one row with fourth field
	 * -1: id 7 in the first and id 16 in the second.
	 */
	private short[][][] script_2_16(){
		short[][][] script={
				{{LocationRefresh,7,4,-1}},
		        {{LocationRefresh,16,4,-1}}};
		return script;
	}

	/**
	 * First script of chapter 3, at ScriptData[32], with four waves. Wave 0 spawns one enemy at a
	 * time at third fields 1 to 6 in order, with {Wait,2} between. Wave 3 ends with id 15 at field
	 * 4 twice, with fourth fields 300 and 450.
	 */
	private short[][][] script_3_1(){
		short[][][] script={
		     {{LocationRefresh,18,1,150},{Wait,2},{LocationRefresh,18,2,150},
			{Wait,2},{LocationRefresh,17,3,150},{Wait,2},{LocationRefresh,17,4,150},{Wait,2},
			{LocationRefresh,18,5,150},{Wait,2},{LocationRefresh,18,6,150}},
		  {{LocationRefresh,18,0,150},{LocationRefresh,18,7,150},{Wait,2},
			{LocationRefresh,4,1,150},{LocationRefresh,4,6,150},{Wait,2},
			{LocationRefresh,13,2,150},{LocationRefresh,13,5,150},
			{Wait,2},{LocationRefresh,17,3,150},{LocationRefresh,17,4,150},
			{Wait,2},{LocationRefresh,15,2,150},{LocationRefresh,15,6,150}},
		 {{LocationRefresh,11,0,150},{LocationRefresh,11,7,150},{Wait,2},
			{LocationRefresh,11,0,150},{LocationRefresh,11,7,150},{Wait,2},
			{LocationRefresh,11,0,150},{LocationRefresh,11,7,150},{Wait,2},
			{LocationRefresh,15,0,150},{LocationRefresh,15,7,150},
			{LocationRefresh,13,3,300},{LocationRefresh,13,4,300},
			{LocationRefresh,13,5,300},{LocationRefresh,13,4,240},
			{LocationRefresh,13,4,360},{LocationRefresh,17,0,150},
			{LocationRefresh,17,7,150},{Wait,2},{LocationRefresh,15,0,150},
			{LocationRefresh,15,7,150}},
		{{LocationRefresh,4,1,150},{LocationRefresh,4,3,150},
			{LocationRefresh,4,5,150},{LocationRefresh,4,7,150},
			{Wait,2},{LocationRefresh,15,2,300},{LocationRefresh,15,4,300},
			{LocationRefresh,15,6,300},{LocationRefresh,15,4,450}}};
		return script;
	}

	/**
	 * Five waves. Wave 0 spawns id 3 at field 4 with fourth field 300 four times, {Wait,1} apart.
	 * In wave 4, id 17 at field 2 and at field 6 is each followed by id 2 at the same field with
	 * fourth fields 210, 240, 270 and 300, a step of 30.
	 */
	private short[][][] script_3_2(){
		short[][][] script={
			{{LocationRefresh,3,4,300},{Wait,1},{LocationRefresh,3,4,300},
			{Wait,1},{LocationRefresh,3,4,300},{Wait,1},{LocationRefresh,3,4,300}},
		 {{LocationRefresh,13,2,300},{LocationRefresh,13,6,300},{Wait,2},
			{LocationRefresh,13,2,300},{LocationRefresh,13,6,300},{Wait,2},
			{LocationRefresh,13,2,300},{LocationRefresh,13,6,300},{Wait,2},
			{LocationRefresh,15,2,300},{LocationRefresh,15,6,300}},
		  {{LocationRefresh,18,0,150},{LocationRefresh,18,7,150},
			{LocationRefresh,18,1,150},{LocationRefresh,18,2,150},
			{LocationRefresh,18,6,150},{LocationRefresh,18,5,150},{Wait,2},
			{LocationRefresh,15,0,150},{LocationRefresh,15,7,150},
			{LocationRefresh,4,0,150},{LocationRefresh,4,7,150},
			{LocationRefresh,13,3,300},{LocationRefresh,13,4,300},
			{LocationRefresh,13,5,300},{Wait,2},{LocationRefresh,15,0,150},
			{LocationRefresh,15,7,150},{Wait,2},{LocationRefresh,15,0,150},
			{LocationRefresh,15,7,150},{Wait,2},{LocationRefresh,3,0,150},
			{LocationRefresh,3,7,150},{LocationRefresh,3,3,300},
			{LocationRefresh,3,4,300},{LocationRefresh,3,5,300}},
		{{LocationRefresh,3,1,300},{LocationRefresh,3,2,300},
			{LocationRefresh,3,4,300},{LocationRefresh,3,5,300},
			{LocationRefresh,3,6,300},{LocationRefresh,3,7,300},{Wait,2},
			{LocationRefresh,15,0,150},{LocationRefresh,15,7,150},
			{LocationRefresh,15,3,150},{LocationRefresh,15,4,150},
			{LocationRefresh,15,5,150}},
		 {{LocationRefresh,17,2,150},{LocationRefresh,17,6,150},{Wait,2},
			 {LocationRefresh,17,2,180},{LocationRefresh,2,2,210},
			 {LocationRefresh,2,2,240},{LocationRefresh,2,2,270},
			{LocationRefresh,2,2,300},{LocationRefresh,17,6,180},
			{LocationRefresh,2,6,210},{LocationRefresh,2,6,240},
			{LocationRefresh,2,6,270},{LocationRefresh,2,6,300}}};
		return script;
	}

	/**
	 * Three waves, built from groups of three or six spawns split by {Wait,6}. Wave 0 covers
	 * fields 0 to 7 in blocks of three. Wave 1 alternates fields 3 to 5 at fourth field 300 with
	 * fields 0-2 and 5-7 at 150. Wave 2 ends with {LocationRefresh,7,4,150}, id 7 with 150 rather
	 * than -1.
	 */
	private short[][][] script_3_3(){
		short[][][] script={
			{{LocationRefresh,14,0,150},{LocationRefresh,14,1,150},
			{LocationRefresh,14,2,150},{Wait,6},{LocationRefresh,13,3,150},
			{LocationRefresh,13,4,150},{LocationRefresh,13,5,150},{Wait,6},
			{LocationRefresh,13,5,150},{LocationRefresh,13,6,150},
			{LocationRefresh,13,7,150},{Wait,6},{LocationRefresh,13,0,150},
			{LocationRefresh,13,1,150},{LocationRefresh,13,2,150},{Wait,6},
			{LocationRefresh,13,3,150},{LocationRefresh,13,4,150},
			{LocationRefresh,13,5,150},{Wait,6},{LocationRefresh,13,5,150},
			{LocationRefresh,13,6,150},{LocationRefresh,13,7,150},{Wait,6},
			{LocationRefresh,14,0,150},{LocationRefresh,14,1,150},
			{LocationRefresh,14,2,150},{Wait,6},{LocationRefresh,13,3,150},
			{LocationRefresh,13,4,150},{LocationRefresh,13,5,150},{Wait,6},
			{LocationRefresh,14,5,150},{LocationRefresh,14,6,150},
			{LocationRefresh,14,7,150}},
			{{LocationRefresh,13,3,300},{LocationRefresh,13,4,300},
			{LocationRefresh,13,5,300},{Wait,6},{LocationRefresh,13,0,150},
			{LocationRefresh,13,1,150},{LocationRefresh,13,2,150},
			{LocationRefresh,13,5,150},{LocationRefresh,13,6,150},
			{LocationRefresh,13,7,150},{Wait,6},{LocationRefresh,13,3,300},
			{LocationRefresh,13,4,300},{LocationRefresh,13,5,300},{Wait,6},
			{LocationRefresh,13,0,150},{LocationRefresh,13,1,150},
			{LocationRefresh,13,2,150},{LocationRefresh,13,5,150},
			{LocationRefresh,13,6,150},{LocationRefresh,13,7,150},{Wait,6},
			{LocationRefresh,13,3,300},{LocationRefresh,13,4,300},
			{LocationRefresh,13,5,300},{Wait,6},{LocationRefresh,13,0,150},
			{LocationRefresh,13,1,150},{LocationRefresh,13,2,150},
			{LocationRefresh,13,5,150},{LocationRefresh,13,6,150},
			{LocationRefresh,13,7,150}},
			{{LocationRefresh,13,0,300},{LocationRefresh,13,1,300},
			{LocationRefresh,13,2,300},{LocationRefresh,13,5,300},
			{LocationRefresh,13,6,300},{LocationRefresh,13,7,300},{Wait,6},
			{LocationRefresh,15,3,150},{LocationRefresh,15,4,150},
			{LocationRefresh,15,5,150},{Wait,6},{LocationRefresh,13,0,300},
			{LocationRefresh,13,1,300},{LocationRefresh,13,2,300},
			{LocationRefresh,13,5,300},{LocationRefresh,13,6,300},
			{LocationRefresh,13,7,300},{Wait,6},{LocationRefresh,13,3,150},
			{LocationRefresh,13,4,150},{LocationRefresh,13,5,150},{Wait,6},
			{LocationRefresh,7,4,150}}};
		return script;
	}

	/**
	 * Three waves. Wave 0 alternates single spawns at fields 1 and 7, with fourth fields 150 and
	 * 180. Wave 2 opens with id 17 at fields 0, 1, 2, 5, 6 and 7, skipping 3 and 4. It follows
	 * with id 13, 15, 18 and 15 groups, each split off by a Wait.
	 */
	private short[][][] script_3_4(){
		short[][][] script={
			 {{LocationRefresh,12,7,150},{Wait,2},{LocationRefresh,17,1,150},
				{LocationRefresh,17,7,180},{Wait,2},{LocationRefresh,17,1,150},
				{LocationRefresh,17,7,180},{Wait,2},	{LocationRefresh,12,1,150},
				{LocationRefresh,12,7,180},{Wait,2},{LocationRefresh,15,1,150},
				{Wait,2},{LocationRefresh,15,1,150},{Wait,2},{LocationRefresh,15,1,150}},
				{{LocationRefresh,12,3,150},{LocationRefresh,12,4,150},
				{LocationRefresh,12,5,150},{Wait,2},{LocationRefresh,15,7,150},
				{LocationRefresh,15,1,150},{Wait,2},	{LocationRefresh,17,7,300},
				{LocationRefresh,17,1,300},{Wait,2},	{LocationRefresh,15,3,150},
				{LocationRefresh,15,4,150},{Wait,2},{LocationRefresh,18,7,300},
				{LocationRefresh,18,1,300},{Wait,2},{LocationRefresh,2,7,300},
				{LocationRefresh,2,1,300},{Wait,2},{LocationRefresh,15,4,150}},
			 {{LocationRefresh,17,0,150},{LocationRefresh,17,1,150},
				{LocationRefresh,17,2,150},{LocationRefresh,17,5,150},
				{LocationRefresh,17,6,150},{LocationRefresh,17,7,150},
				{Wait,4},{LocationRefresh,13,3,180},
				{LocationRefresh,13,4,180},{LocationRefresh,13,5,180},
				{LocationRefresh,13,1,150},{LocationRefresh,13,7,150},{Wait,2},
				{LocationRefresh,15,3,180},{LocationRefresh,15,4,180},
				{LocationRefresh,15,5,180},{LocationRefresh,15,1,150},
				{LocationRefresh,15,7,150},{Wait,2},{LocationRefresh,18,1,300},
				{LocationRefresh,18,2,300},{LocationRefresh,18,3,300},
				{LocationRefresh,18,4,300},{LocationRefresh,18,5,300},
				{LocationRefresh,18,6,300},{Wait,2},{LocationRefresh,15,1,150},
				{LocationRefresh,15,2,150},{LocationRefresh,15,3,150},
				{LocationRefresh,15,4,150},{LocationRefresh,15,5,150},
				{LocationRefresh,15,6,150}}};
		return script;
	}

	/**
	 * Four waves. Wave 1 spawns id 15 at fields 1 to 7 one by one behind {Wait,3}, with fourth
	 * fields alternating 300 and 200, then adds field 0 at 300 in the same group as field 7. Wave
	 * 3 fills fields 3 to 5 with id 15 at fourth fields 200, 250, 300 and 350, before a {Wait,3}
	 * and three id-17 rows.
	 */
	private short[][][] script_3_5(){
		short[][][] script={
			{{LocationRefresh,12,4,150},{Wait,4},{LocationRefresh,4,1,150},
				{LocationRefresh,15,7,180},{Wait,4},{LocationRefresh,4,1,150},
				{LocationRefresh,11,4,180},{LocationRefresh,15,7,180},{Wait,4},
				{LocationRefresh,4,1,150},{LocationRefresh,11,4,180},
				{LocationRefresh,15,7,180},{Wait,2},{LocationRefresh,13,1,150},
				{LocationRefresh,11,4,180}, {LocationRefresh,15,7,180},{Wait,2},
				{LocationRefresh,13,1,150},{LocationRefresh,11,4,180},{Wait,2},
				{LocationRefresh,13,1,150},{LocationRefresh,11,4,180},{Wait,4},
				{LocationRefresh,17,1,180},{LocationRefresh,12,7,180},{Wait,4},
				{LocationRefresh,17,7,150},{LocationRefresh,12,1,150},{Wait,2},
				{LocationRefresh,17,7,150},{LocationRefresh,12,1,150}},
			{{LocationRefresh,15,1,300},{Wait,3},{LocationRefresh,15,2,200},
				{Wait,3},{LocationRefresh,15,3,300},{Wait,3},{LocationRefresh,15,4,200},
				{Wait,3},{LocationRefresh,15,5,300},{Wait,3},{LocationRefresh,15,6,200},
				{Wait,3},{LocationRefresh,15,7,300}, {LocationRefresh,15,0,300}},
			{{LocationRefresh,14,1,300},{Wait,3},{LocationRefresh,15,2,200},
				{LocationRefresh,15,1,200},{LocationRefresh,15,3,200},{Wait,3},
				{LocationRefresh,14,3,300},{Wait,3},{LocationRefresh,14,4,200},
				{Wait,3},{LocationRefresh,14,5,300},{Wait,3},{LocationRefresh,15,6,200},
				{LocationRefresh,15,5,200},{LocationRefresh,15,7,200},{Wait,3},
				{LocationRefresh,14,7,300}},
			{{LocationRefresh,15,3,200},{LocationRefresh,15,4,200},
				{LocationRefresh,15,5,200},{LocationRefresh,15,3,250},
				{LocationRefresh,15,4,250},{LocationRefresh,15,5,250},
				{LocationRefresh,15,3,300},{LocationRefresh,15,4,300},
				{LocationRefresh,15,5,300},{LocationRefresh,15,3,350},
				{LocationRefresh,15,4,350},{LocationRefresh,15,5,350},{Wait,3},
				{LocationRefresh,17,3,200},{LocationRefresh,17,4,300},
				{LocationRefresh,17,5,200}}};
		return script;
	}

	/**
	 * Five waves. In wave 3, after an id-12 spawn and {Wait,1}, id 14 goes to fields 1 and 7 at
	 * 150, fields 2 and 6 at 180, and fields 3 to 5 at 210. The fourth value thus rises by 30 as
	 * the field moves toward 4. Wave 4 opens with id 12 at 240, then climbs from 180 to 300 in
	 * steps of 30 across ids 12, 15, 14 and 18.
	 */
	private short[][][] script_3_6(){
		short[][][] script={
			{{LocationRefresh,17,3,150},{LocationRefresh,14,5,150},{Wait,1},
				{LocationRefresh,17,3,150},{LocationRefresh,14,5,150},{Wait,1},
				{LocationRefresh,17,3,150},{LocationRefresh,14,5,150},
				{Wait,1},{LocationRefresh,14,3,150},{LocationRefresh,14,5,150},
				{LocationRefresh,12,4,180},{Wait,1},{LocationRefresh,14,3,150},
				{LocationRefresh,15,5,150},{Wait,1},{LocationRefresh,14,3,150},
				{LocationRefresh,15,5,150},{Wait,1},{LocationRefresh,14,3,150},
				{LocationRefresh,15,5,150}},
			{{LocationRefresh,3,2,150},{LocationRefresh,3,6,150},{Wait,1},
				{LocationRefresh,3,2,150},{LocationRefresh,3,6,150},{Wait,1},
				{LocationRefresh,15,2,150},{LocationRefresh,15,6,150},{Wait,1},
				{LocationRefresh,15,2,150},{LocationRefresh,15,6,150},
				{LocationRefresh,17,4,180},{Wait,1},{LocationRefresh,14,2,150},
				{LocationRefresh,14,6,150},{Wait,1},{LocationRefresh,14,2,150},
				{LocationRefresh,14,6,150},{Wait,1},{LocationRefresh,14,2,150},
				{LocationRefresh,14,6,150}},
			{{LocationRefresh,14,1,150},{LocationRefresh,14,7,150},{Wait,1},
				{LocationRefresh,14,1,150},{LocationRefresh,14,7,150},{Wait,1},
				{LocationRefresh,14,1,150},{LocationRefresh,14,7,150},{Wait,1},
				{LocationRefresh,17,1,150},{LocationRefresh,17,7,150},
				{LocationRefresh,17,4,180},{Wait,1},{LocationRefresh,14,1,150},
				{LocationRefresh,14,7,150},{Wait,1},{LocationRefresh,14,1,150},
				{LocationRefresh,14,7,150},{Wait,1},{LocationRefresh,14,1,150},
				{LocationRefresh,14,7,150}},
			{{LocationRefresh,12,4,150},{Wait,1},{LocationRefresh,14,1,150},
				{LocationRefresh,14,7,150},{LocationRefresh,14,2,180},
				{LocationRefresh,14,6,180},{LocationRefresh,14,3,210},
				{LocationRefresh,14,4,210},{LocationRefresh,14,5,210}},
			{{LocationRefresh,12,4,240},{Wait,1},{LocationRefresh,12,3,180},
				{LocationRefresh,12,4,180},{LocationRefresh,12,5,180},
				{LocationRefresh,15,2,210},{LocationRefresh,15,6,210},
				{LocationRefresh,14,2,240},{LocationRefresh,14,6,240},
				{LocationRefresh,14,2,270},{LocationRefresh,14,6,270},
				{LocationRefresh,18,3,300},{LocationRefresh,18,4,300},
				{LocationRefresh,18,5,300}}};
		return script;
	}

	/**
	 * The last wave ends on {Wait,2}, with no spawn after the final Wait.
	 */
	private short[][][] script_3_7(){
		// Six waves. Wave 0 lists {LocationRefresh,12,5,300} twice, giving two rows. In wave 5,
		// ids 12 and 15 alternate at field 4 while the fourth field falls, one step per {Wait,2}:
		// 300, 250, 200, 150 for id 12 and 300, 250, 200 for id 15.
		short[][][] script={
		     {{LocationRefresh,15,1,150},{LocationRefresh,15,2,150},
				{LocationRefresh,15,3,150},{LocationRefresh,15,4,150},
				{LocationRefresh,15,5,150},{LocationRefresh,15,6,150},{Wait,2},
				{LocationRefresh,12,5,300},{LocationRefresh,12,4,300},
				{LocationRefresh,12,5,300},{LocationRefresh,12,6,300},{Wait,2},
				{LocationRefresh,17,2,150},{LocationRefresh,17,6,150},
				{LocationRefresh,17,4,150}},
		     {{LocationRefresh,12,4,300},{Wait,2},{LocationRefresh,15,4,150},
				{LocationRefresh,15,4,180},{Wait,2},{LocationRefresh,12,3,350},
				{Wait,2},{LocationRefresh,15,2,150},	{LocationRefresh,15,2,180},
				{Wait,2},{LocationRefresh,12,5,400},{Wait,2},{LocationRefresh,15,4,150},
				 {LocationRefresh,15,6,180}},
            {{LocationRefresh,12,3,300},{LocationRefresh,12,4,300},
				 {LocationRefresh,12,5,300},{Wait,8},{LocationRefresh,15,3,150},
				 {LocationRefresh,15,4,150},{LocationRefresh,15,5,150},{Wait,2},
				 {LocationRefresh,15,3,150},{LocationRefresh,15,4,150},
				 {LocationRefresh,15,5,150},{Wait,2},{LocationRefresh,15,3,150},
				 {LocationRefresh,15,4,150},{LocationRefresh,15,5,150}},
		   {{LocationRefresh,12,2,300},{LocationRefresh,12,3,300},
				{LocationRefresh,12,4,300},{LocationRefresh,12,5,300},
				{LocationRefresh,12,6,300},{Wait,2},{LocationRefresh,15,2,150},
				{LocationRefresh,15,3,150},{LocationRefresh,15,4,150},
				{LocationRefresh,15,5,150},{LocationRefresh,15,6,150}},
		{{LocationRefresh,12,2,300},{LocationRefresh,12,3,300},
			{LocationRefresh,12,4,300},{LocationRefresh,12,5,300},
			 {LocationRefresh,12,6,300},{Wait,2},{LocationRefresh,15,3,150},
			 {Wait,2},{LocationRefresh,15,4,150},{Wait,2},{LocationRefresh,15,5,150}},
		{{LocationRefresh,12,4,300},{Wait,2},{LocationRefresh,15,4,300},
			 {LocationRefresh,12,4,250},{Wait,2},{LocationRefresh,15,4,250},
			{LocationRefresh,12,4,200},{Wait,2},{LocationRefresh,15,4,200},
			{LocationRefresh,12,4,150},{Wait,2}}};
		return script;
	}

	/**
	 * Six waves. Waves 2 and 4 are the same two RowRefresh rows for id 0 around {Wait,4}, the only
	 * rows here coded other than LocationRefresh or Wait. getStageEnemyData still collects id 0
	 * from them because 17 lies in its refresh span. Wave 3 places id 14 at fields 2 and 6 with
	 * fourth fields 210 to 360 in steps of 30.
	 */
	private short[][][] script_3_8(){
		short[][][] script={
			 {{LocationRefresh,15,4,300},{Wait,1},{LocationRefresh,14,3,270},
				 {LocationRefresh,14,4,270},{LocationRefresh,14,5,270},
				{LocationRefresh,14,3,300},{LocationRefresh,14,5,300},
				{LocationRefresh,14,3,330},{LocationRefresh,14,4,330},
				{LocationRefresh,14,5,330}},
			{{LocationRefresh,14,1,150},{LocationRefresh,14,4,150},
				{LocationRefresh,14,7,150},{Wait,1},{LocationRefresh,14,1,150},
				{LocationRefresh,14,4,150},{LocationRefresh,14,7,150},{Wait,1},
				{LocationRefresh,14,1,150},{LocationRefresh,14,4,150},
				{LocationRefresh,14,7,150},{Wait,1},{LocationRefresh,14,1,150},
				{LocationRefresh,14,4,150},{LocationRefresh,14,7,150},{Wait,1},
				{LocationRefresh,14,1,150},{LocationRefresh,14,4,150},
				{LocationRefresh,14,7,150},{Wait,1},{LocationRefresh,14,1,150},
				{LocationRefresh,14,4,150},{LocationRefresh,14,7,150}},
		 {{RowRefresh,0,7,400},{Wait,4},{RowRefresh,0,7,400}},
		{{LocationRefresh,14,2,210},{LocationRefresh,14,2,240},
				{LocationRefresh,14,2,270},{LocationRefresh,14,2,300},
				{LocationRefresh,14,2,330},{LocationRefresh,14,2,360},
				{LocationRefresh,14,6,210},{LocationRefresh,14,6,240},
				{LocationRefresh,14,6,270},{LocationRefresh,14,6,300},
				{LocationRefresh,14,6,330},{LocationRefresh,14,6,360}},
		{{RowRefresh,0,7,400},{Wait,4},{RowRefresh,0,7,400}},
		{{LocationRefresh,2,2,300},{LocationRefresh,2,6,300},{Wait,2},
				 {LocationRefresh,2,2,300},{LocationRefresh,2,6,300},{Wait,2},
				 {LocationRefresh,2,2,300},{LocationRefresh,2,6,300},{Wait,2},
				 {LocationRefresh,2,2,300},{LocationRefresh,2,6,300},{Wait,2},
				 {LocationRefresh,2,2,300},{LocationRefresh,2,6,300},{Wait,2},
				 {LocationRefresh,2,2,300},{LocationRefresh,2,6,300}}};
		return script;
	}

	/**
	 * Wave 4 begins with {Wait,2} before any spawn row.
	 */
	private short[][][] script_3_9(){
		// Six waves. Wave 2 spawns id 11 at field 1 with id 15 at field 7, then after {Wait,4}
		// swaps the fields to id 11 at 7 and id 15 at 1. Waves 3 and 5 fill fields 3 to 5 with id
		// 15 at three fourth values: 250, 300 and 350 in wave 3, and 200, 300 and 400 in wave 5.
		short[][][] script={
	       	{{LocationRefresh,11,1,300},{LocationRefresh,11,7,300},{Wait,2},
				{LocationRefresh,11,1,300},{LocationRefresh,11,7,300},{Wait,2},
				 {LocationRefresh,11,1,300},{LocationRefresh,11,7,300},
				 {LocationRefresh,15,4,200},{Wait,2},{LocationRefresh,11,1,300},
				 {LocationRefresh,11,7,300},{Wait,2},{LocationRefresh,11,1,300},
				 {LocationRefresh,11,7,300},{Wait,2},{LocationRefresh,11,1,300},
				 {LocationRefresh,11,7,300},{LocationRefresh,15,4,200}},
		{{LocationRefresh,15,4,200},{Wait,1},{LocationRefresh,11,1,300},
			{LocationRefresh,11,7,300},{Wait,1},{LocationRefresh,11,1,300},
			{LocationRefresh,11,7,300},{Wait,1},{LocationRefresh,11,1,300},
			{LocationRefresh,11,7,300},{LocationRefresh,15,4,200},{Wait,1},
			{LocationRefresh,11,1,300},{LocationRefresh,11,7,300},{Wait,1},
			{LocationRefresh,11,1,300},{LocationRefresh,11,7,300},{Wait,1},
			{LocationRefresh,11,1,300},{LocationRefresh,11,7,300},
			{LocationRefresh,15,4,200}},
		{{LocationRefresh,15,7,200},{Wait,1},{LocationRefresh,11,1,300},
			{Wait,1},{LocationRefresh,11,1,300},{LocationRefresh,15,7,200},
			{Wait,1},{LocationRefresh,11,1,300},{Wait,1},{LocationRefresh,11,1,300},
			{LocationRefresh,15,7,200},{Wait,1},{LocationRefresh,11,1,300},
			{Wait,1},{LocationRefresh,11,1,300},{Wait,4},{LocationRefresh,15,1,200},
			{Wait,1},{LocationRefresh,11,7,300},{Wait,1},{LocationRefresh,11,7,300},
			{LocationRefresh,15,1,200},{Wait,1},{LocationRefresh,11,7,300},
			{Wait,1},{LocationRefresh,11,7,300},{LocationRefresh,15,1,200},
			{Wait,1},{LocationRefresh,11,7,300},{Wait,1},{LocationRefresh,11,7,300}},
			{{LocationRefresh,15,3,250},{LocationRefresh,15,4,250},
				{LocationRefresh,15,5,250},{LocationRefresh,15,3,300},
				{LocationRefresh,15,4,300},{LocationRefresh,15,5,300},
				{LocationRefresh,15,3,350},{LocationRefresh,15,4,350},
				{LocationRefresh,15,5,350}},
			{{Wait,2},{LocationRefresh,15,3,250},{LocationRefresh,15,4,250},
				{LocationRefresh,15,5,250},{Wait,2},{LocationRefresh,15,3,300},
				 {LocationRefresh,15,4,300},{LocationRefresh,15,5,300},{Wait,2},
				 {LocationRefresh,15,3,350},{LocationRefresh,15,4,350},
				 {LocationRefresh,15,5,350}},
			{{LocationRefresh,15,3,200},{LocationRefresh,15,4,200},
				{LocationRefresh,15,5,200},{LocationRefresh,15,3,300},
				 {LocationRefresh,15,4,300},{LocationRefresh,15,5,300},
				 {LocationRefresh,15,3,400},{LocationRefresh,15,4,400},
				 {LocationRefresh,15,5,400}}};
		return script;
	}

	/**
	 * Two waves of one row each: id 7 at field 4 with fourth field 150, then id 9 at field 3 with
	 * 250. Neither row uses -1.
	 */
	private short[][][] script_3_10(){
		short[][][] script={
				{{LocationRefresh,7,4,150}},
				{{LocationRefresh,9,3,250}}};
		return script;
	}

	/**
	 * Four waves. In wave 1, id 15 goes from field 1 to field 7 while the fourth field drops by 50
	 * each step: 400, 350, 300, 250, 200, 150, 100. Wave 2 spawns id 0 at fields 1 to 7 with
	 * fourth field 400 three times, split by {Wait,4}. Wave 3 repeats an id-11 pair at fields 2
	 * and 6 six times.
	 */
	private short[][][] script_3_11(){
		short[][][] script={
		    {{LocationRefresh,10,3,150},{LocationRefresh,10,5,150},{Wait,1},
				{LocationRefresh,10,3,150},{LocationRefresh,10,5,150},{Wait,1},
				{LocationRefresh,10,3,150},{LocationRefresh,10,5,150},{Wait,1},
				{LocationRefresh,15,4,240},{LocationRefresh,10,3,150},
				{LocationRefresh,10,5,150},{Wait,1},{LocationRefresh,15,4,240},
				{LocationRefresh,10,3,150},{LocationRefresh,10,5,150},
				{Wait,1},{LocationRefresh,15,4,240},{LocationRefresh,10,3,150},
				{LocationRefresh,10,5,150},{LocationRefresh,10,3,400},
				{LocationRefresh,10,4,400},{LocationRefresh,10,5,400},{Wait,1},
				{LocationRefresh,15,4,240}},
		{{LocationRefresh,15,1,400},{LocationRefresh,15,2,350},
				{LocationRefresh,15,3,300},	{LocationRefresh,15,4,250},
				{LocationRefresh,15,5,200},{LocationRefresh,15,6,150},
				{LocationRefresh,15,7,100}},
		 {{LocationRefresh,0,1,400},{LocationRefresh,0,2,400},
				{LocationRefresh,0,3,400},{LocationRefresh,0,4,400},
				{LocationRefresh,0,5,400},{LocationRefresh,0,6,400},
				{LocationRefresh,0,7,400},{Wait,4},
				{LocationRefresh,0,1,400},{LocationRefresh,0,2,400},
				{LocationRefresh,0,3,400},{LocationRefresh,0,4,400},
				{LocationRefresh,0,5,400},{LocationRefresh,0,6,400},
				{LocationRefresh,0,7,400},{Wait,4},
				{LocationRefresh,0,1,400},{LocationRefresh,0,2,400},
				{LocationRefresh,0,3,400},{LocationRefresh,0,4,400},
				{LocationRefresh,0,5,400},{LocationRefresh,0,6,400},
				{LocationRefresh,0,7,400}},
		{{LocationRefresh,11,2,300},{LocationRefresh,11,6,300},{Wait,1},
			{LocationRefresh,11,2,300},{LocationRefresh,11,6,300},{Wait,1},
			{LocationRefresh,11,2,300},{LocationRefresh,11,6,300},{Wait,1},
			{LocationRefresh,11,2,300},{LocationRefresh,11,6,300},{Wait,1},
			{LocationRefresh,11,2,300},{LocationRefresh,11,6,300},{Wait,1},
			{LocationRefresh,11,2,300},{LocationRefresh,11,6,300}}};
		return script;
	}

	/**
	 * Six waves. The first five open with id-12 rows at fourth field 300, then {Wait,2}, followed
	 * by id-15 spawns at 150. Wave 5 puts id 12 at fields 2 to 6 with fourth fields 200, 250, 300,
	 * 250, 200, highest at field 4.
	 */
	private short[][][] script_3_12(){
		short[][][] script={
		 {{LocationRefresh,12,4,300},{Wait,2},{LocationRefresh,15,4,150},
				{Wait,3},{LocationRefresh,15,4,150},{Wait,3},{LocationRefresh,15,4,150},
				{Wait,3},{LocationRefresh,15,4,150}},
		{{LocationRefresh,12,4,300},{Wait,2},{LocationRefresh,15,4,150},
				{Wait,2},{LocationRefresh,12,3,350},{Wait,2},{LocationRefresh,15,2,150},
				 {Wait,2},{LocationRefresh,12,5,400},{Wait,2},{LocationRefresh,15,6,150}},
		 {{LocationRefresh,12,2,300},{LocationRefresh,12,3,300},
			 {LocationRefresh,12,4,300},{LocationRefresh,12,5,300},
			 {LocationRefresh,12,6,300},{Wait,2},{LocationRefresh,15,4,150},
			 {Wait,2},{LocationRefresh,15,2,150},{Wait,2},{LocationRefresh,15,6,150},
			 {Wait,2},{LocationRefresh,15,3,150},{Wait,2},{LocationRefresh,15,5,150}},
		{{LocationRefresh,12,1,300},{LocationRefresh,12,4,300},
				{LocationRefresh,12,7,300},{Wait,2},{LocationRefresh,15,4,150},
				{Wait,2},{LocationRefresh,15,1,150},{Wait,2},{LocationRefresh,15,7,150}},
		{{LocationRefresh,12,2,300},{LocationRefresh,12,3,300},
				{LocationRefresh,12,4,300},{LocationRefresh,12,5,300},
				{LocationRefresh,12,6,300},{Wait,2},{LocationRefresh,15,3,150},
				{LocationRefresh,15,4,150},{LocationRefresh,15,5,150}},
			{{LocationRefresh,15,4,250},{Wait,1},{LocationRefresh,12,2,200},
				{LocationRefresh,12,3,250},{LocationRefresh,12,4,300},
				{LocationRefresh,12,5,250},{LocationRefresh,12,6,200},{Wait,2},
				{LocationRefresh,15,4,150}}};
		return script;
	}

	/**
	 * Two waves. Wave 0 uses id 11 only, every row at fourth field 300, in groups split by
	 * {Wait,2}. The groups grow from two to three to four spawns, then hold at five spawns on
	 * fields 2 to 6. Wave 1 is the single row {LocationRefresh,16,4,150}.
	 */
	private short[][][] script_3_13(){
		short[][][] script={
		      {{LocationRefresh,11,2,300},{LocationRefresh,11,6,300},{Wait,2},
				{LocationRefresh,11,2,300},{LocationRefresh,11,4,300},
				{LocationRefresh,11,6,300},{Wait,2},	{LocationRefresh,11,1,300},
				{LocationRefresh,11,3,300},{LocationRefresh,11,5,300},
				{LocationRefresh,11,7,300},{Wait,2},{LocationRefresh,11,2,300},
				{LocationRefresh,11,3,300},{LocationRefresh,11,4,300},
				{LocationRefresh,11,5,300},{LocationRefresh,11,6,300},{Wait,2},
				{LocationRefresh,11,2,300},{LocationRefresh,11,3,300},
				{LocationRefresh,11,4,300},{LocationRefresh,11,5,300},
				{LocationRefresh,11,6,300},{Wait,2},{LocationRefresh,11,2,300},
				{LocationRefresh,11,3,300},{LocationRefresh,11,4,300},
				{LocationRefresh,11,5,300},{LocationRefresh,11,6,300},{Wait,2},
				{LocationRefresh,11,2,300},{LocationRefresh,11,3,300},
				{LocationRefresh,11,4,300},{LocationRefresh,11,5,300},
				{LocationRefresh,11,6,300},{Wait,2},{LocationRefresh,11,2,300},
				{LocationRefresh,11,3,300},{LocationRefresh,11,4,300},
				{LocationRefresh,11,5,300},{LocationRefresh,11,6,300},{Wait,2},
				{LocationRefresh,11,2,300},{LocationRefresh,11,3,300},
				{LocationRefresh,11,4,300},{LocationRefresh,11,5,300},
				{LocationRefresh,11,6,300}},
		 {{LocationRefresh,16,4,150}}};
		return script;
	}

	/**
	 * Three waves. The first two start with a Wait, {Wait,4} and {Wait,2}, before any spawn. They
	 * mix single id-15 spawns at one field with blocks at fields 3 to 5 using fourth values such
	 * as 180, 330 and 350. The last wave is the single row {LocationRefresh,7,4,-1}.
	 */
	private short[][][] script_3_14(){
		short[][][] script={
		      {{Wait,4},{LocationRefresh,14,7,150},{Wait,1},{LocationRefresh,15,7,150},
				{Wait,1},{LocationRefresh,15,7,150},{Wait,1},{LocationRefresh,15,7,150},
				{LocationRefresh,15,4,150},{LocationRefresh,15,3,180},
				{LocationRefresh,15,4,180},{LocationRefresh,15,5,180},{Wait,3},
				{LocationRefresh,15,7,150},{Wait,2},{LocationRefresh,15,7,150},
				{Wait,1},{LocationRefresh,15,7,150},{Wait,3},{LocationRefresh,17,1,150},
				{LocationRefresh,17,4,300},{LocationRefresh,17,3,330},
				{LocationRefresh,17,4,330},{LocationRefresh,17,5,330},
				{LocationRefresh,14,3,350},{LocationRefresh,14,4,350},
				{LocationRefresh,14,5,350},{Wait,3},{LocationRefresh,15,4,300},
				{LocationRefresh,15,3,330},{LocationRefresh,15,4,330},
				{LocationRefresh,15,5,330}},
	    {{Wait,2},{LocationRefresh,14,4,150},{Wait,1},{LocationRefresh,15,4,150},
				{Wait,1},{LocationRefresh,15,4,150},{Wait,1},{LocationRefresh,15,4,150},
				{Wait,1},{LocationRefresh,12,4,150},{LocationRefresh,12,7,270},
				{LocationRefresh,12,6,300},{LocationRefresh,12,7,300},
				{LocationRefresh,12,5,300},{LocationRefresh,14,3,350},
				{LocationRefresh,14,4,350},{LocationRefresh,14,5,350},{Wait,1},
				{LocationRefresh,15,4,150},{Wait,2},{LocationRefresh,15,1,270},
				{LocationRefresh,15,0,300},
				{LocationRefresh,15,1,300},{LocationRefresh,15,2,300},
				{LocationRefresh,14,3,350},{LocationRefresh,14,4,350},
				{LocationRefresh,14,5,350},{Wait,4},{LocationRefresh,15,4,150},
				{Wait,1},{LocationRefresh,15,4,150},{Wait,1},{LocationRefresh,15,4,150},
				{Wait,1},{LocationRefresh,15,4,150},{LocationRefresh,15,7,270},
				{LocationRefresh,3,6,300},{LocationRefresh,3,7,300},
				{LocationRefresh,3,5,300},{LocationRefresh,14,3,350},
				{LocationRefresh,14,4,350},{LocationRefresh,14,5,350},{Wait,1},
				{LocationRefresh,15,4,150},{Wait,2},{LocationRefresh,15,1,270},
				{LocationRefresh,15,0,300},
				{LocationRefresh,15,1,300},{LocationRefresh,15,2,300},
				{LocationRefresh,14,3,350},{LocationRefresh,14,4,350},
				{LocationRefresh,14,5,350}},
				{{LocationRefresh,7,4,-1}}};
		return script;
	}

	/**
	 * Five waves. Wave 0 is the same seven rows as wave 1 of script_3_11: id 15 from field 1 at
	 * 400 down to field 7 at 100. Wave 2 reverses it, from field 7 at 400 down to field 1 at 100.
	 * Wave 4 ends with {LocationRefresh,16,4,-1}, after nine rows at fields 3 to 5 with fourth
	 * fields 150, 180 and 210.
	 */
	private short[][][] script_3_15(){
		short[][][] script={
			{{LocationRefresh,15,1,400},{LocationRefresh,15,2,350},
				{LocationRefresh,15,3,300},{LocationRefresh,15,4,250},
				{LocationRefresh,15,5,200},{LocationRefresh,15,6,150},
				{LocationRefresh,15,7,100}},
			{{LocationRefresh,18,4,180},{Wait,1},{LocationRefresh,18,4,150},
				{Wait,1},{LocationRefresh,18,3,180},{LocationRefresh,18,4,450},
				{Wait,1},{LocationRefresh,12,5,180},{LocationRefresh,12,4,420},
				{Wait,1},{LocationRefresh,3,3,450},{Wait,1},{LocationRefresh,3,5,450},
				{Wait,4},{LocationRefresh,18,4,200},{LocationRefresh,18,3,150},
				{LocationRefresh,18,5,150},{LocationRefresh,18,3,250},
				{LocationRefresh,18,5,250},{LocationRefresh,17,2,150},
				{LocationRefresh,17,6,150},{LocationRefresh,17,2,250},
				{LocationRefresh,17,6,250}},
			{{LocationRefresh,15,7,400},{LocationRefresh,15,6,350},
				 {LocationRefresh,15,5,300},{LocationRefresh,15,4,250},
				 {LocationRefresh,15,3,200},{LocationRefresh,15,2,150},
				 {LocationRefresh,15,1,100},{Wait,1},{LocationRefresh,15,2,300},
				 {LocationRefresh,14,2,300},{LocationRefresh,14,3,300},
				 {LocationRefresh,14,4,300},{LocationRefresh,14,5,300},
				 {LocationRefresh,14,6,300}},
			{{LocationRefresh,17,1,150},{LocationRefresh,17,2,150},
				 {LocationRefresh,17,3,150},{LocationRefresh,17,4,150},
				 {LocationRefresh,17,5,150},{LocationRefresh,17,6,150},
				 {LocationRefresh,17,1,250},{LocationRefresh,17,2,250},
				 {LocationRefresh,17,3,250},{LocationRefresh,17,4,250},
				 {LocationRefresh,17,5,250},{LocationRefresh,17,6,250},{Wait,4},
				 {LocationRefresh,17,7,300},{LocationRefresh,17,0,300},
				 {LocationRefresh,12,1,150},{LocationRefresh,12,2,150},
				 {LocationRefresh,12,3,250},{LocationRefresh,12,4,250},
				 {LocationRefresh,12,5,150},{LocationRefresh,12,6,150}},
			{{LocationRefresh,15,3,150},{LocationRefresh,15,4,150},
				 {LocationRefresh,15,5,150},{LocationRefresh,15,3,180},
				 {LocationRefresh,15,4,180},{LocationRefresh,15,5,180},
				 {LocationRefresh,14,3,210},{LocationRefresh,14,4,210},
				 {LocationRefresh,14,5,210},{LocationRefresh,16,4,-1}}};
		return script;
	}	

	/**
	 * Waves 0, 2, 4 and 5 each open with one of the -1 rows (ids 7, 9, 16 and 19), then a {Wait,5}.
	 * Waves 4 and 5 then switch to RowRefresh rows for id 17.
	 */
	private short[][][] script_3_16(){
		// Last story script, at ScriptData[47], the highest index that passes the bounds check in
		// getStageData. Waves 1 and 3 share one layout of field and fourth-value pairs: 2/150,
		// 6/150, 0/300, 4/300, 7/300, 2/450, 6/450. Wave 1 uses ids 15 and 14, and wave 3 uses id
		// 5 throughout.
		short[][][] script={
			 {{LocationRefresh,7,4,-1},{Wait,5},{LocationRefresh,17,2,200},
				 {LocationRefresh,17,3,200},{LocationRefresh,17,4,200},
				 {LocationRefresh,17,5,200},{LocationRefresh,17,6,200},
				 {LocationRefresh,18,2,300},{LocationRefresh,18,3,300},
				 {LocationRefresh,18,4,300},{LocationRefresh,18,5,300},
				 {LocationRefresh,18,6,300},{Wait,5},{LocationRefresh,14,2,200},
				 {LocationRefresh,14,3,200},{LocationRefresh,14,4,200},
				 {LocationRefresh,14,5,200},{LocationRefresh,14,6,200},
				 {LocationRefresh,14,2,300},{LocationRefresh,14,3,300},
				 {LocationRefresh,14,4,300},{LocationRefresh,14,5,300},
				 {LocationRefresh,14,6,300}},
			{{LocationRefresh,15,2,150},{LocationRefresh,15,6,150},
				 {LocationRefresh,14,0,300},
				 {LocationRefresh,14,4,300},{LocationRefresh,14,7,300},
				 {LocationRefresh,14,2,450},{LocationRefresh,14,6,450}},
			{{LocationRefresh,9,4,-1},{Wait,5},{LocationRefresh,11,2,200},
				 {LocationRefresh,11,3,200},{LocationRefresh,11,4,200},
				 {LocationRefresh,11,5,200},{LocationRefresh,11,6,200},
				 {LocationRefresh,11,2,300},{LocationRefresh,11,3,300},
				 {LocationRefresh,11,4,300},{LocationRefresh,11,5,300},
				 {LocationRefresh,11,6,300},{Wait,5},{LocationRefresh,11,2,200},
				 {LocationRefresh,11,3,200},{LocationRefresh,11,4,200},
				 {LocationRefresh,11,5,200},{LocationRefresh,11,6,200},
				 {LocationRefresh,11,2,300},{LocationRefresh,11,3,300},
				 {LocationRefresh,11,4,300},{LocationRefresh,11,5,300},
				 {LocationRefresh,11,6,300}},
			{{LocationRefresh,5,2,150},{LocationRefresh,5,6,150},
				 {LocationRefresh,5,0,300},
				 {LocationRefresh,5,4,300},{LocationRefresh,5,7,300},
				 {LocationRefresh,5,2,450},{LocationRefresh,5,6,450}},
			{{LocationRefresh,16,4,-1},{Wait,5},{RowRefresh,17,1,300},{RowRefresh,17,7,300},
				{Wait,5},{RowRefresh,17,1,300},{RowRefresh,17,7,300}},
			{{LocationRefresh,19,4,-1},{Wait,5},{RowRefresh,17,1,300},{RowRefresh,17,7,300},
				 {Wait,5},{RowRefresh,17,2,300},{RowRefresh,17,6,300},{Wait,4},{RowRefresh,17,3,300},
				 {RowRefresh,17,4,300},{Wait,4},{RowRefresh,17,3,300},{RowRefresh,17,4,300}}};
		return script;
	}
	/**
	 * 按游戏模式与关卡取脚本数据
	 * @param _lv 章节
	 * @param lvinlv 关卡
	 */	
	public short[][][] getStageData(int _lv,int lvinlv){
		// Set in every branch below before the single return.
		short[][][] returndata;
		// The mode comes from the static GameStageWait.B_mode rather than a parameter, so _lv and
		// lvinlv only matter in the last branch. In Survival and Teach modes the whole table is
		// returned, indexed by level or teaching step instead of by wave, and the caller picks the
		// entry.
		if(GameStageWait.B_mode==GameStageWait.Survival)
		{
			// Returns the field itself, not a copy, so any write the caller makes into it is seen
			// by later calls on this GameScript.
			returndata=ScriptSurvivalData;
		}
		else if(GameStageWait.B_mode==GameStageWait.Teach)
		{
			// ScriptTeach has four steps; the last holds only {ShowTalk,8}.
			returndata=ScriptTeach;
		}
		else
			{
			// Every mode value other than Survival and Teach is handled here as story mode.
			int index=getlv(_lv, lvinlv);
			
			// Accepts 0 to ScriptData.length-1, which is 0 to 47 for the forty-eight scripts
			// listed in ScriptData. A negative lvinlv, or a total past the last script, lands in
			// the else branch instead of throwing.
			if(index>=0&&index<=ScriptData.length-1)
			{
				returndata=ScriptData[index];
			}
			else
			{
				// The message goes to LogShow.d and the method goes on to return null, so callers
				// must test the result for null, as getStageEnemyData does.
				LogShow.d("error StageData");
				returndata=null;
			}
		}
			// Null only in story mode with an out-of-range index; the survival and teaching
			// branches return their field.
			return returndata;
	}		
	/**
	 * Turns a chapter and a level within it into a flat ScriptData index by adding up the row
	 * counts of GameData.RecordData for every earlier chapter. For example, if RecordData[0] and
	 * RecordData[1] each had sixteen entries, getlv(2,3) would add 16 + 16 = 32 and return 35,
	 * selecting script_3_4. The index is right only while the RecordData row lengths match how
	 * many scripts each chapter has in ScriptData.
	 */
	private int getlv(int lv,int lvinlv)
	{
		// Running total of the levels in chapters before lv. With lv = 0 the loop does not run and
		// the result is just lvinlv.
		int num=0;
		for(int i=0;i<lv;i++)
		{
			// RecordData must have at least lv rows; otherwise this read throws
			// ArrayIndexOutOfBoundsException before getStageData reaches its bounds check.
			num+=GameData.RecordData[i].length;
		}
		// lvinlv is added unchecked, so a value at or beyond the chapter's size lands in the next
		// chapter's scripts. getStageData rejects only totals outside ScriptData.
		return num+lvinlv;		
	}
	/**
	 * 获取关卡所有敌人种类
	 * @param lv 章节
	 * @param lvinlv 关卡
	 */
	public short[] getStageEnemyData(int lv,int lvinlv)
	{
		// Same mode selection as getStageData. In story mode it delegates, so the getlv lookup and
		// its bounds check are shared.
		short[][][] gamedata;
		if(GameStageWait.B_mode==GameStageWait.Survival)
		{
			// In survival mode the outer loop below runs over all seventy-six levels, so the
			// result lists ids from every level, not only the current one.
			gamedata=ScriptSurvivalData;
		}
		else if(GameStageWait.B_mode==GameStageWait.Teach)
		{
			gamedata=ScriptTeach;
		}
		else
		{
			// getStageData checks B_mode again and, since neither earlier branch matched, goes to
			// the ScriptData lookup. A null from there is handled just below.
			gamedata=getStageData(lv,lvinlv);
		}
		// Stays null until the first matching row. Library.addshortarray receives this null on its
		// first call, and its return value replaces enemydata each time.
		short[] enemydata=null;
		if(gamedata==null)
		{
			// Logs and leaves enemydata null, which is what the method then returns.
			LogShow.d("error gamedata");
			
		}
		else
		{
			// Visits every row of every wave in order. Each row must hold at least one element,
			// because field 0 is read unconditionally. Rows such as {ShowKeyPic,2}, {Wait,1} or
			// {KeyLock} match no branch and add nothing.
			for(int i=0;i<gamedata.length;i++){
				for(int j=0;j<gamedata[i].length;j++){
					if(gamedata[i][j][0]==RanRefresh)
					{
						// k starts at 2, so fields 0 and 1 of a RanRefresh row are not added, and
						// a row of two fields or fewer adds nothing.
						for(int k=2;k<gamedata[i][j].length;k++)
						{
							enemydata=Library.addshortarray(enemydata, gamedata[i][j][k]);
						}
					}
					else if(gamedata[i][j][0]==Refresh||gamedata[i][j][0]==Appear)
					{
						// Refresh and Appear rows give field 2, so the teaching row {Appear,4,0}
						// adds 0.
						enemydata=Library.addshortarray(enemydata, gamedata[i][j][2]);
					}
					else if(gamedata[i][j][0]>=LocationRefresh&&gamedata[i][j][0]<=LineRefresh)
					{
						// Codes 16 to 18 give field 1, the enemy id. In wave 3 of script_1_1,
						// {ShowLIWU,0} has code 20 and is skipped, while
						// {LocationRefresh,18,4,150} has code 16 and adds 18. A row repeated in a
						// wave is offered to addshortarray once per occurrence.
						enemydata=Library.addshortarray(enemydata, gamedata[i][j][1]);
					}
				}

			}		
		}
		
		// Null when no script data was found or when no row carried an id, so callers need to
		// allow for both.
		return enemydata;		
	}	
	
	/**
	 * Three groups of rows, nine in the first and twelve in each of the other two, every row
	 * holding eight float values. Int literals such as 90 are widened to float by the initializer.
	 * The trailing comma in the row ending 21, 21, 15 adds no element, so that row also has eight
	 * values.
	 */
	public float[][][] GambleRefresh ={
			{
				{90	,2,	0,	0,	0,	0,	0,	6.8f},
		 		{92	,2	,1	,2	,0,	37,	38,	55},
		 		{90	,1	,0,	1	,0,	14.2f,14.2f,12},
		 		{95	,1	,0,	0	,0,	19,	19.8f,22},
		 		{91	,2	,0,	1	,0,	20,	20.5f,11.8f},
		 		{94	,1	,0,	0	,0,	7,	7.5f,11},
		 		{94	,1	,0,	1	,0,	13,	13.6f,18},
		 		{97	,2	,1,	2	,0,	26,	26.9f,35},
		 		{98	,2	,1,	2	,0,	42,	45,	60},
		 	},
			{
		 		{90	,1,	1,	1,	1,	0,	0,	6},
		 		{91	,2,	0,	2,	0,	13,	13.5f,12},
		 		{91	,2,	1,	1,	0,	21,	21.8f,17},
		 		{92	,2,	1,	2,	0,	26,	26.9f,20},
		 		{94	,1,	0,	1,	0,	14,	14.5f,11.5f},
		 		{94	,2,	1,	1,	0,	21.5f,21.8f,17.2f},
		 		{95	,1,	0,	2,	0,	27.3f,27.8f,15.2f},
		 		{95	,1,	1,	1,	1,	35,	36,	15},
		 		{100,2,	2,	2,	0,	47,	48,	23},
		 		{97	,1,	1,	2,	0,	19,	19,	17.2f},
		 		{98	,1,	1,	2,	0,	19.2f,19.2f,26},
		 		{99	,1,	1,	2,	1,	32,	32.7f,60},
		 	},
					 
		 	{
				{91	,1,	1,	1,	0,	0,	0,	6.8f},
		 		{92	,1	,2	,2	,1,	12,	12.6f,17.6f},
		 		{92	,2	,1	,2	,0,	14.5f,14.8f,24},
		 		{93	,2	,2	,2	,1,	17.6f,18,	45},
		 		{94	,1	,0	,1	,0,	9,	9.5f,	11},
		 		{95	,1	,1	,1	,1,	16,	16.5f,19},
		 		{96	,1	,1	,1	,0,	13,	13.5f,35},
		 		{96	,2	,0	,2	,1,	18,	18.6f,18.5f},
		 		{100,2	,1	,2	,1,	30,	31,	23},
		 		{97	,1	,1	,2	,1,	21,	21,	15,},
		 		{98	,1	,1	,2	,1,	21.2f,21.2f,16.7f},
		 		{99	,1	,2	,2	,1,	19,	19,	26},

		 	},
	};
}
