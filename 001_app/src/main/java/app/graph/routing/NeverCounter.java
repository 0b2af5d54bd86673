package app.graph.routing;

/**
 * counter that never reports completion.
 */
class NeverCounter extends StepCounter
{
/** never stops. */
protected boolean isDone(long steps)
{
// next() on this counter never reports completion, so callers must stop by other means.
return false;
}
}
