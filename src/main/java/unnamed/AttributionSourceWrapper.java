/*
 * Holds one AttributionSource in a public final field, set once by the constructor.
 */
package unnamed;

import android.content.AttributionSource;

public final class AttributionSourceWrapper 
{
	public final AttributionSource attributionSource;

	public AttributionSourceWrapper(AttributionSource attributionSource) 
	{
		this.attributionSource = attributionSource;
	}
}
