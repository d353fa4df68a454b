/*
 * When reset is called, sets a counter target's count from the difference between this state's
 * value and the source's value.
 */
package com.itextpdf.text.pdf;

public final class CounterOperation extends CodecState
{
	public final CounterTarget target;
	public final CounterSource source;
	public final int mode;
	
	public CounterOperation(final CounterTarget target, final CounterSource source, final int mode)
	{
		this.mode = mode;
		this.target = target;
		this.source = source;
	}
	
	@Override
	public final void reset()
	{
		// Mode 0 counts both ends, so value 10 with source value 4 gives 7, while any other mode
		// gives 6.
		switch (mode)
		{
		case 0:
			((CounterField) target).count = value - source.value + 1;
			break;
		default:
			target.count = value - source.value;
			break;
		}
    }
}
