package C.I;

class Eo
{
	void o(C.o.b target)
	{
	}
}
