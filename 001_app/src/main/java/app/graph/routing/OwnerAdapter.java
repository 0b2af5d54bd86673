package app.graph.routing;

/**
 * penalty without behavior of its own, created by its owner.
 */
class OwnerAdapter extends PenaltyBase
{
/** the owner that created this adapter. */
private final PenaltyOwner outer;

/** creates the adapter for the given owner. */
OwnerAdapter(PenaltyOwner outer)
{
this.outer=outer;
}
}
