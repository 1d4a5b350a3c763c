/*
 * Mutable public container pairing an array of values with a Handle.
 */
package state;

import a7.Handle;

public final class Snapshot {
	public Object[] values;
	public Handle handle;
}
