package C.I;

class fh
{
}
