package layout.routing;

/**
 * Equality and hash code depend only on the key; the filter is ignored, so equal keys from
 * different filters match. A null key equals only a null key and hashes to 0.
 */
class KeyWrapper
{
    /**
     * Creates a new instance.
     *
     * @param filter
     * @param key    The wrapped key
     */
    public KeyWrapper(EdgeFilter filter, Object key )
    {
        this.filter = filter;
        this.key = key;
    }

    /**
     * The filter instance that created this wrapper object.
     */
    private final EdgeFilter filter;

    /**
     * The wrapped key.
     */
    private final Object key;

    /**
     * @see Object#equals(Object)
     */
    public boolean equals( Object o )
    {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final KeyWrapper keyWrapper = (KeyWrapper) o;

        if (key != null ? !key.equals( keyWrapper.key ) : keyWrapper.key != null) {
            return false;
        }

        return true;
    }

    /**
     * @see Object#hashCode()
     */
    public int hashCode()
    {
        return key != null ? key.hashCode() : 0;
    }
}
