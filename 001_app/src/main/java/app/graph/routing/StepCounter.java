package app.graph.routing;

/**
 * counts steps and lets the subclass decide when to stop.
 */
abstract class StepCounter
{
private long count=0L;

/** advances the count and returns whether the subclass reports completion. */
public boolean next()
{
// The count is raised before the check, so isDone sees 1 on the first call.
count++;
return isDone(count);
}

/** returns whether the given step count is the final one. */
protected abstract boolean isDone(long count);

/** returns the current count. */
public long getCount()
{
return count;
}
}
