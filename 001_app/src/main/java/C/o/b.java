package C.o;

public class b
{
}
