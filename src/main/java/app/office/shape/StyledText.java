/*
 * Wraps a RichText whose runs each mark the index from which an attribute applies; equality,
 * hashing, ordering and toString all delegate to that text.
 */
package app.office.shape;

import app.office.text.RichText;
import app.office.text.TextRun;

import java.util.ArrayList;
import java.util.Iterator;

public final class StyledText implements Comparable
{
	public RichText text;

	public StyledText(String string)
	{
		// A null string gives empty text rather than a null field.
		if (string == null)
			text = new RichText("");
		else
			text = new RichText(string);
	}

	public final void applyAttribute(int start, int end, short attr)
	{
		if (start > end)
			throw new IllegalArgumentException("Start index must be less than end index.");
		if (start < 0 || end > text.length())
			throw new IllegalArgumentException("Start and end index not in range.");
		if (start == end)
			return;

		// find exist attr
		short existAttr = 0;
		// existAttr is the attribute in force at end, which is restored after the range. Runs are
		// scanned in index order, and the last one seen before the first run that starts after end
		// supplies it; when end is the text length nothing follows, so no lookup is needed.
		if (end != text.length())
		{
			//find shared attribute
			int runCount = text.getRunCount();
			TextRun preTextRun = null;
			int i = 0;
			for (; i < runCount; i++)
			{
				TextRun textRun = text.getRun(i);
				if (textRun.start > end)
					break;
				preTextRun = textRun;
			}
			if (preTextRun != null)
				existAttr = preTextRun.attribute;
		}

		ArrayList runs = text.runs;
		if (runs != null)
		{
			Iterator<TextRun> iterator = runs.iterator();
			while (iterator.hasNext())
			{
				TextRun run = iterator.next();
				int charIndex = run.start;
				// Runs starting inside the half-open range are dropped, and the new start run
				// replaces them.
				if (charIndex >= start && charIndex < end)
					iterator.remove();
			}
		}

		// Example: text of length 6 with runs at 0 (A) and 4 (B), applying C to 2..5, removes the
		// run at 4 and adds runs at 2 (C) and 5 (B).
		text.addRun(new TextRun((short)start, attr));
		if (end != text.length())
			text.addRun(new TextRun((short)end, existAttr));
	}

	@Override
	public final boolean equals(Object o)
	{
		if (o instanceof StyledText)
		{
			StyledText styledText = (StyledText) o;
			return text.equals(styledText.text);
		}
		return false;
	}

	@Override
	public final int hashCode()
	{
		return text.hashCode();
	}

	@Override
	public final String toString()
	{
		return text.value;
	}

	@Override
	public final int compareTo(Object o)
	{
		StyledText styledText = (StyledText) o;
		return text.compareText(styledText.text);
	}
}
