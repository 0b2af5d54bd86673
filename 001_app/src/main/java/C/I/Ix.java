package C.I;

interface Ix
{
	boolean C();
}
