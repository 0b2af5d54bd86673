/*
 * An Ix whose C() passes the stored target to owner.o, then returns true.
 */
package C.I;

final class OwnerCallback
implements Ix
{
	private final C.o.b target;
	private final Eo owner;

	OwnerCallback(Eo owner1, C.o.b target1)
	{
		owner = owner1;
		target = target1;
	}

	public boolean C()
	{
		owner.o(target);
		return true;
	}
}
