/*
 * Holds the state of one falling money item: its kind, position, speed, current frame against a
 * frame limit, and a timer, with the constructor marking it as existing.
 */
package com.fentera.growaway_snow_360;

public class MoneyDrop
{
	int i_time=0;	
	
	byte B_frame=0;
	byte B_framelimit=0;

	boolean b_exist=false;
	
	
	byte B_kind;
	int x;
	int y;
	float f_speed;
	
	
	public MoneyDrop(int kind,int _x,int _y,float _speed,int _framelimit)
	{
		B_kind=(byte)kind;
		x=_x;
		y=_y;
		f_speed=_speed;
		B_framelimit=(byte)_framelimit;	
		b_exist=true;
	}
	
}
