/*
 * Holds one int value that stays -1 until setFirstInt copies the first array element; reset and
 * setData are empty hooks.
 */
package com.itextpdf.text.pdf;

public abstract class CodecState
{
    public int value = -1;
    public void setFirstInt(int[] data)
	{
		value = data[0];
	}
    
    public void reset()
	{
    }
    
	public void setData(byte[] data)
	{
    }
}
