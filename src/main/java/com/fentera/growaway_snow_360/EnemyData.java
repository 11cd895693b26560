package com.fentera.growaway_snow_360;

public class EnemyData {

	static final byte
	
	Enemy_SLM=0
	,Enemy_JSG=1
	,Enemy_SLL=2
	,Enemy_DZG=3
	,Enemy_BXG=4
	,Enemy_SDG=5
	,Enemy_SXG=6
	,Enemy_HXR=7
	,Enemy_JSGBOSS=8
	,Enemy_SXGBOSS=9
	,Enemy_ArmorSLM=10
	,Enemy_EliteSLM=11
	,Enemy_BigBird=12
	,Enemy_DDG=13
	,Enemy_BIGDDG=14
	,Enemy_MONKEY=15
	,Enemy_ET=16
	,Enemy_LU=17
	,Enemy_DISHU=18
	,Enemy_NUNU=19
	,Enemy_BING=20
	;

	// picture index of each enemy kind
	static final byte
	
	EnemyPic_SLM=0
	,EnemyPic_ArmorSLM=0
	,EnemyPic_EliteSLM=0
	,EnemyPic_JSG=1
	,EnemyPic_JSGBOSS=1
	,EnemyPic_SLL=2
	,EnemyPic_DZG=3
	,EnemyPic_BXG=4
	,EnemyPic_DDG=4
	,EnemyPic_BIGDDG=4
	,EnemyPic_SDG=5
	,EnemyPic_SXG=6
	,EnemyPic_SXGBOSS=6
	,EnemyPic_HXR=7
	,EnemyPic_BigBird=8
	,EnemyPic_MONKEY=9
	,EnemyPic_ET=10
	,EnemyPic_LU=11
	,EnemyPic_DISHU=12
	,EnemyPic_NUNU=13
	,EnemyPic_BING=14
	;

	static final byte
	
	Gamble_Money=90
	,Gamble_Gem=91
	,Gamble_Gold=92
	,Gamble_Diamond=93
	,Gamble_decMoney=94
	,Gamble_decMoneybig=95
	,Gamble_Debufbig=96
	,Gamble_Speedup=97
	,Gamble_Speeddown=98
	,Gamble_Speedstop=99
	,Gamble_Double=100
	;
		
	
	/**
	 * Indexed by picture index (0 to 14), not enemy kind, so convert a kind with getPic first.
	 */
	static final short Wait[][]={
		{0},//0EnemyPic_SLM
		{0},//1EnemyPic_JSG
		{0},//2EnemyPic_SLL
		{8},//3EnemyPic_DZG
		{0},//4EnemyPic_BXG
		{0},//5EnemyPic_SDG
		{0},//6EnemyPic_SXG
		{0},//7EnemyPic_HXR
		{0},//8EnemyPic_BigBird
		{0},//9EnemyPic_MONKEY
		
		{0,1},//10EnemyPic_ET
		{0},//11EnemyPic_LU
		{0},//12EnemyPic_DISHU
		{0},//13EnemyPic_NUNU
		{0},//14EnemyPic_BING
	};
	/**
	 * Indexed by enemy kind (0 to 20), one entry per Enemy_ constant.
	 */
	static final short WaitCd[]={
		 3//0Enemy_SLM
		,3//1Enemy_JSG
		,3//2Enemy_SLL
		,3//3Enemy_DZG
		,3//4Enemy_BXG
		,3//5Enemy_SDG
		,3//6Enemy_SXG
		,10//7Enemy_HXR
		,3//8Enemy_JSGBOSS
		,0//9Enemy_SXGBOSS
		
		,3//10Enemy_ArmorSLM
		,3//11Enemy_EliteSLM
		,3//12Enemy_BigBird
		,3//13Enemy_DDG
		,3//14Enemy_BIGDDG
		,2//15Enemy_MONKEY
		,3//16Enemy_ET
		,3//17Enemy_LU
		,3//18Enemy_DISHU
		,3//19Enemy_NUNU
	
		,0//20Enemy_BING
		
		};
	/**
	 * Columns follow the Part_ constants 0 to 7.
	 */
	static final byte[] Partlength ={
		//stick	shield1	shield2	hat		wing	gun		etfoot	etdef
			1,		3,		3,		4,		3,		1,		4,		4,
	};
	/**
	 * Rows follow the Part_ constants, and each innermost pair is two coordinates.
	 */
	static final short PartCoor[][][] ={
		{{47,32	    },{113,30	},{176,33	},{246,23	},{-6,308	},{358,42}},//0Part_Stick
		{{-6,39		},{60,40	},{121,36	},{193,40	},{254,40	},{313,22}},//1Part_Shield1
		{{-6,39		},{60,40	},{121,36	},{193,40	},{254,40	},{313,22}},//2Part_Shield2
		{{-22,-22	},{34,-16	},{87,-11	},{137,-23	   			    }},//3Part_hat
		{{-41,1		},{10,8		},{60,12	},{116,4	},{20,1		},{70,8},{120,12},{170,-14}},//4Part_wing
		{{50,57		},{50,46	   							            }},//5Part_gun
		{{-1,117	},{145,117	   							            }},//6Part_etfoot
		{{32,-9		},{32,-9	},{32,-9	},{32,-9	   			    }},//7Part_etdef
		
	};

	/**
	 * One entry per picture index, 15 in all.
	 */
	static final byte[] PicLength ={
		6,7,6,9,4,6,11,9,10,9,9,12,14,11,2
		
		
	};
	
	/**
	 * Indexed by enemy kind, 21 entries, and must stay in step with the Enemy_ constants.
	 */
	public static int [] i_damage = {10,10,10,10,10,30,10,10,20,50,10,10,10,10,10,10,70,30,20,30,0};

	/**
	 * Indexed by enemy kind. The largest value, 2500, fits within the short range.
	 */
	static final short[] hp={
		//Enemy_SLM Enemy_JSG Enemy_SLL Enemy_DZG Enemy_BXG Enemy_SDG Enemy_SXG Enemy_HXR Enemy_JSGBOSS Enemy_SXGBOSS
		10,20,20,60,40,30,30,800,800,1200,
		//Enemy_ArmorSLM 	Enemy_EliteSLM Enemy_BigBird Enemy_DDG Enemy_BIGDDG Enemy_MONKEY Enemy_ET Enemy_LU Enemy_DISHU Enemy_NUNU Enemy_BING
		40,60,120,60,90,30,1500,100,50,2500,100
	};

	/**
	 * Indexed by enemy kind, with four values per entry. Rows 6 and 20 are empty, so readers must
	 * handle a row of length 0.
	 */
	static final short[][][] dropitem={
		
		{{0,10,200,1},{1,1,7,1}},//0Enemy_SLM
		{{0,10,300,1},{2,1,2,1},{1,1,16,1}},//1Enemy_JSG
		{{0,10,200,1},{2,1,2,1},{1,1,16,1}},//2Enemy_SLL
		{{0,10,200,1},{2,1,2,1},{1,1,20,1}},//3Enemy_DZG
		{{0,10,200,1},{2,1,2,1},{1,1,22,1}},//4Enemy_BXG
		{{0,10,300,1},{2,1,4,1},{1,1,24,1}},//5Enemy_SDG
		{},//6Enemy_SXG
		{{0,10,1000,3},{2,1,50,1},{1,1,500,1}},//7Enemy_HXR
		{{0,100,1000,5},{1,1,650,1}},//8Enemy_JSGBOSS
		{{0,10,1000,3},{2,1,50,1},{1,1,650,1}},//9Enemy_SXGBOSS
		
		{{0,10,250,1},{1,1,10,1}},//10Enemy_ArmorSLM
		{{0,10,300,1},{2,1,2,1},{1,1,24,1}},//11Enemy_EliteSLM
		{{0,10,300,1},{2,1,4,1},{1,1,28,1}},//12Enemy_BigBird
		{{0,10,250,1},{2,1,2,1},{1,1,32,1}},//13Enemy_DDG
		{{0,10,300,1},{2,1,2,1},{1,1,36,1}},//14Enemy_BIGDDG
		{{0,10,300,1},{2,1,4,1},{1,1,24,1}},//15Enemy_MONKEY
		{{0,10,1000,5},{2,1,100,1},{1,1,750,2}},//16Enemy_ET
		{{0,10,300,1},{2,1,2,1},{1,1,50,1}},//17Enemy_LU
		{{0,10,300,1},{2,1,4,1},{1,1,35,1}},//18Enemy_DISHU
		{{0,10,1000,5},{2,1,100,1},{1,1,750,2}},//19Enemy_NUNU
		
		{},//20Enemy_BING
		
	};
	
	/**
	 * Every row is empty, so any lookup must check the row length before reading an element.
	 */
	static final byte SurvivaldropRate[][]={
			{},//0Enemy_SLM
			{},//1Enemy_JSG
			{},//2Enemy_SLL
			{},//3Enemy_DZG
			{},//4Enemy_BXG
			{},//5Enemy_SDG
			{},//6Enemy_SXG
			{},//7Enemy_HXR
			{},//8Enemy_JSGBOSS
			{},//9Enemy_SXGBOSS
			
			{},//10Enemy_ArmorSLM
			{},//11Enemy_EliteSLM
			{},//12Enemy_BigBird
			{},//13Enemy_DDG
			{},//14Enemy_BIGDDG
			{},//15Enemy_MONKEY
			{},//16Enemy_ET
			{},//17Enemy_LU
			{},//18Enemy_DISHU
			{},//19Enemy_NUNU
			
			{},//20Enemy_BING
			
	};
	/**
	 * Indexed by enemy kind. Enemy_BING has speed 0.
	 */
	public static final float SpeedData[]={
		0.8f,	//Enemy_SLM
		0.8f,	//Enemy_JSG
		0.9f,	//Enemy_SLL
		0.6f,	//Enemy_DZG
		0.8f,	//Enemy_BXG
		1.2f,	//Enemy_SDG
		0.8f,	//Enemy_SXG
		
		0.8f,	//Enemy_HXR
		0.8f,	//Enemy_JSGBOSS
		0.8f,	//Enemy_SXGBOSS
		
		0.8f,	//Enemy_ArmorSLM
		0.8f,	//Enemy_EliteSLM
		0.8f,	//Enemy_BigBird
		1.3f,	//Enemy_DDG
		1.2f,	//Enemy_BIGDDG
		0.8f,	//Enemy_MONKEY
		
		0.8f,	//Enemy_ET
		0.8f,	//Enemy_LU
		0.8f,	//Enemy_DISHU
		0.8f,	//Enemy_NUNU
	
		0.0f,	//Enemy_BING
		
		
	};

	// the first entry of each row is the kind of the summoning enemy
	static final byte Summon[][]={
			{Enemy_HXR,
				2,0,1,2,3,4,5,6,7},
			{Enemy_JSGBOSS,
				2,0,1,2,4,4,4,4,4,4,6,6},
			{Enemy_SXGBOSS,
				6,3,2,1,5,5,5,5,5,6,6,6,5,5,6,6,5,5,6,6},
			{Enemy_BIGDDG,
					11,3,1,1,2,2,1,1,2,2,1,2,1,2},
			{Enemy_ET,
						5,1,2,1,2,1,2,1,1,1,1,2,6,7,8},
			{Enemy_NUNU,
				18,7,7,8,8,7,7,9,9,9},
	};

	/**
	 * Returns the first Summon row whose leading entry equals _kind, or -1 when no row matches, so
	 * callers must check for -1 before indexing Summon.
	 */
	static byte getSummonIndex(int _kind){
		for(int i=0;i<Summon.length;i++){
			if(Summon[i][0]==_kind)
				return (byte)i;
		}
		return -1;
	}
		
	/**
	 * These constants index the rows of PartCoor and the columns of Partlength.
	 */
	static final byte
		Part_Stick  = 0,
		Part_Shield1  = 1,
		Part_Shield2  = 2,
		Part_hat = 3,
		Part_wing  =4,	
		Part_gun = 5,
	    Part_etfoot = 6,	
	    Part_etdef=7;
//移动模式
  static final byte 
	 //移动方式 0线 1曲线 2停止
	 fly_line=0,
	 fly_Curve=1,
	 fly_Stop=2,
	    
	 //起飞方式 0慢速 1正常 2突然出现
	 fly_slow=0,
	 fly_normal=1,
	 fly_fast=2,
	 //飞行方向 0从左到右 1从右到左
	 fly_ltr=0,
	 fly_rtl=1,
	 //从时空门或后方出现
	 fly_front=1,
	 fly_back=2;

	/**
	 * Indexed by picture index, 15 rows. Entries like 03 and 07 are octal literals that equal
	 * their decimal value only while the digit is below 8, and 08 or 09 would not compile.
	 */
	static final byte Die[][]={
		{3},
		{03},
		{3},
	 	{5},
		{03},
		{05},
		{04},
		{8},
		{07},
		{05},
		{0},
		{11},
		{8},
		{6},
		{1}
		
	};
	/**
	 * Indexed by picture index, and rows differ in length.
	 */
	static final byte Run[][]={
		{1,0,2,0},//0EnemyPic_SLM
		{1,0,1,2},//1EnemyPic_JSG
		{0,1,0,2},//2EnemyPic_SLL
		{0,1,1,1,1,2,0,3,3,3,3,4},//3EnemyPic_DZG
		{1,0,1,2,2,2},//4EnemyPic_BXG
		{0,1,2,3,4},//5EnemyPic_SDG
		{1,1,0,0},//6EnemyPic_SXG
		{1,0,1,2},//7EnemyPic_HXR
		{1,2,3,4},//8EnemyPic_BigBird
		{0,1,2,0,3,4},//9EnemyPic_MONKEY
		
		{0,1},//10EnemyPic_ET
		{1,0,2,0},//11EnemyPic_LU
		{0,1},//12EnemyPic_DISHU
		{0,1,2,3},//13EnemyPic_NUNU
		{0},//14EnemyPic_BING
		
	};
	static final byte[][] Appear = {{6,4,4,4,3,2,1,0},
		{9,4,4,4,3,2,1,0,5,5,5,5,5,
		6,6,6,5,5,5,6,6,6,6}};


	public static final byte Skill[][]={
		{2,2,2,2,4,4,4,5,5},
		{3,6,7,8},
		{7,0,1,2,3,3,4,4,4},
		{9,0,0,1,1,2,2,3,3,4,4,4,4,7,8,9,10,7,8,9,10},
		{12,0,0,0,0,5,5,5,5,5,6},
		{16,0,1,0,1,0,1,6,7,6,7,6,7,8},
		{18,13,12,3,3,3,
			3,2,2,3,3,3,3,3,
			3,3,3,4,5,6,7,3,12,13},
		{19,7,7,8,8,7,7,9,9,9},
	};
	static final byte bossappead[][]={
		{6,4,4,4,4,4,4,4,4,3,2,1,0},
	};
	/**
	 * Indexed by picture index. 0x12 is 18 in decimal.
	 */
	static final byte isAttack[][][]={
		{{0x04},},//0EnemyPic_SLM
		{{0x09},},//1EnemyPic_JSG
		{{0x08},},//2EnemyPic_SLL
		{{0x05},},//3EnemyPic_DZG
		{{0x09},},//4EnemyPic_BXG
		{{0x02},},//5EnemyPic_SDG
		{{0x08},{-1}},//6EnemyPic_SXG
		{{0x04},},//7EnemyPic_HXR
		{{0x06},},//8EnemyPic_BigBird
		{{0x05},},//9EnemyPic_MONKEY
		
		{{-1},},//10EnemyPic_ET
		{{0x06},},//11EnemyPic_LU
		{{0x12},},//12EnemyPic_DISHU
		{{0x06},},//13EnemyPic_NUNU
		{{0}},//14EnemyPic_BING
	};
	/**
	 * Indexed by picture index, with one inner row per entry.
	 */
	static final byte Attack[][][]={
		{{4,4,4,4,5,5,5}},//0EnemyPic_SLM
		{{0,1,2,4,4,4,4,4,4,6,6,
			6,6,5,5,5}},//1EnemyPic_JSG
		{{2,2,2,2,2,4,4,4,5,5,
			5}},//2EnemyPic_SLL
		{{0,0,0,0,0,6,7,8}},//3EnemyPic_DZG
		{{1,1,1,1,1,1,0,0,0,1,2}},//4EnemyPic_BXG
		{{0,1,2,3,4}},//5EnemyPic_SDG
		{{3,2,1,5,5,5,5,5,6,6,6}},//6EnemyPic_SXG
		{{7,6,5,4,3}},//7EnemyPic_HXR
		{{7,7,7,8,8,8,9,9}},//8EnemyPic_BigBird
		{{0,6,7,8,8,8,8,8}},//9EnemyPic_MONKEY
	
		{{2,3,2,3,2,3,6,7,8}},//10EnemyPic_ET
		{{6,6,7,8,9,9,10,10}},//11EnemyPic_LU
		{{13,12,3,3,3,3,2,2,3,3,4,5,
			6,7,9,9,9,10,10,10,11,11,11}},//12EnemyPic_DISHU
		{{7,7,8,8,7,7,9,9,9}},//13EnemyPic_NUNU
		{{0}},//14EnemyPic_BING
	};

	// maps an enemy kind to its picture index
	public static byte getPic(int kind){
		// Kinds not listed fall through unchanged, which relies on Enemy_SLM to Enemy_HXR (0 to 7)
		// having the same value as their EnemyPic constant. Enemy_DDG (13) maps to 4, and a value
		// outside 0 to 20 is returned as is.
		switch (kind) {
		case Enemy_BXG:
		case Enemy_DDG:
		case Enemy_BIGDDG:
			kind=EnemyPic_BXG;
			break;
		case Enemy_JSGBOSS:
			kind=EnemyPic_JSGBOSS;
			break;
		case Enemy_SXGBOSS:
			kind=EnemyPic_SXGBOSS;
			break;
		case Enemy_ArmorSLM:
		case Enemy_EliteSLM:
			kind=EnemyPic_SLM;
			break;
		case Enemy_BigBird:
			kind=EnemyPic_BigBird;
			break;
		case Enemy_MONKEY:
			kind=EnemyPic_MONKEY;
			break;
		case Enemy_ET:
			kind=EnemyPic_ET;
			break;
		case Enemy_LU:
			kind=EnemyPic_LU;
			break;
		case Enemy_DISHU:
			kind=EnemyPic_DISHU;
			break;
		case Enemy_NUNU:
			kind=EnemyPic_NUNU;
			break;
		case Enemy_BING:
			kind=EnemyPic_BING;
			break;
		}
		return (byte) kind;
	}

}
