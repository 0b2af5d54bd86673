package app.graph.routing;

import app.geom.Rectangle;
import app.graph.Direction;
import app.graph.LayoutGraph;
import app.graph.NodeMargins;
import app.reflect.Node;
import java.util.List;

/**
 * penalty for first and last segments that are shorter than the configured
 * minimal length. the first segment is checked against the area around the
 * source node, the last segment against its distance to the previous turn.
 * inactive when the penalty is zero or there is nothing to check.
 */
class SegmentPenaltyRouter extends PenaltyBase implements CutProvider,CandidateListener
  {
  /** tolerance used when testing ranges for overlap. */
  private static final double EPSILON=1.0E-6;
  /** horizontal range around the source, widened by the minimal first length
      and the source margins. */
  private Interval leftRange;
  /** vertical range around the source, widened the same way. */
  private Interval rightRange;
  /** the area spanned by the two ranges. */
  private Rectangle clipRect;
  /** margins of the source and of the target node. */
  private NodeMargins startDir;
  private NodeMargins endDir;
  /** penalty charged for each violation. */
  private double penalty;
  /** minimal length of the first segment. */
  private double minFirstLength;
  /** minimal length of the last segment. */
  private double minLastLength;
  /** whether the penalty is active. */
  private boolean enabled;
  /** set in computeCosts; tells whether the source check applies to the current candidate. */
  private boolean applies;

/** releases the ranges and margins. */
protected void dispose()
	{
	super.dispose();
	// After this the ranges are null, so the cost and cut paths must not run again.
	leftRange=rightRange=null;clipRect=null;startDir=endDir=null;
	}

/** registers the router as a candidate listener. */
protected void startRoute(Layer span)
	{
	super.startRoute(span);
	span.getListeners().add((CandidateListener)this);
	}
/** reads the settings and margins and builds the guarded source area. */
protected void beginLayer(Layer span)
	{
	super.beginLayer(span);

	LayoutGraph position=getContext().getGraph();
	EdgeInfo ref=span.getEdgeInfo();

	// A missing end gets NodeMargins.NONE, so the checks against NONE treat it as having no margin.
	startDir=ref.hasSource() ? NodeMargins.of(position,(Node)ref.getSourceEnd().getNode()) : NodeMargins.NONE;
	endDir=ref.hasTarget() ? NodeMargins.of(position,(Node)ref.getTargetEnd().getNode()) : NodeMargins.NONE;

	RoutingSettings setting=span.getSettings();

	penalty=setting.getPenalty().getFactor();
	minFirstLength=setting.getMinFirstLength();
	minLastLength=setting.getMinLastLength();
	// A zero factor disables the penalty even when lengths or margins are set.
	enabled=penalty>0
			&&(minLastLength>0
			||minFirstLength>0
			||!NodeMargins.NONE.equals(startDir)
			||!NodeMargins.NONE.equals(endDir));

	if(enabled && span.getEdgeInfo().hasSource())
		{
		// Without a length or margin the ranges stay null but the cut provider is still added.
		// collectCuts checks the same condition before it uses them.
		if(minFirstLength>0 || !NodeMargins.NONE.equals(startDir))
			{
			Rectangle node=span.getEdgeInfo().getSourceEnd().getBounds();
			// Example: source x 100, width 50, minFirstLength 10, left margin 5 and right margin 3
			// give the range 85 to 163.
			leftRange=new Interval(node.getX()-minFirstLength-startDir.left,node.getX()+node.getWidth()+minFirstLength+startDir.right);
			rightRange=new Interval(node.getY()-minFirstLength-startDir.top,node.getY()+node.getHeight()+minFirstLength+startDir.bottom);
			// clipRect covers exactly the two ranges, so the intersects test in computeCosts uses
			// the same area as edgeCost.
			clipRect=new Rectangle(
				leftRange.getMin(),rightRange.getMin(),
				leftRange.getLength(),rightRange.getLength());
			}
		// onDetach and onUpdate remove the provider under this same condition, so enabled and the
		// source must not change in between.
		span.getListeners().add((CutProvider)this);
		}
	}

protected void endLayer(Layer span)
  {
  super.endLayer(span);
  // the cut provider was only registered under the same condition in onPrepare
  if(enabled && span.getEdgeInfo().hasSource())
    span.getListeners().remove((CutProvider)this);
	}

/** removes the candidate listener. */
protected void endRoute(Layer span)
  {
  super.endRoute(span);
  span.getListeners().remove((CandidateListener)this);
  }

/** removes the cut provider when it was registered. */
protected void visitRoute(RoutePath ctx)
  {
  super.visitRoute(ctx);
  if(enabled && getLayer().getEdgeInfo().hasSource())
    getLayer().getListeners().remove((CutProvider)this);
  }

/** removes the candidate listener. */
protected void finishLayer(Layer span)
  	{
  	super.finishLayer(span);
  	span.getListeners().remove((CandidateListener)this);
  	}
/** decides whether the source check applies to the candidate, then computes the costs. */
void computeCosts(PlacementCandidate last, Cell node, Span[] previousCuts,
		Transition[] edges, double[] segmentSpacing, double[] cx)
	{
	boolean b=PenaltyBase.debugMode;	if(!enabled)
		{
		trace("minimal first/last segment length penalty",0.0,false);
		if(!b) return;}

	// the source check applies when the candidate's segment touches the guarded area
	applies=getLayer().getEdgeInfo().hasSource()
			&&(minFirstLength>0||!NodeMargins.NONE.equals(startDir))
			&&last.getSpan()!=null&&!isExempt(true)
			&&!last.isFixed()
			&&Span.intersects(clipRect,last.getSpan());
	// applies is set before delegating because edgeCost reads it. The condition also guarantees
	// that clipRect was built in onPrepare before intersects runs.
	super.computeCosts(last,node,previousCuts,edges,segmentSpacing,cx);
	}

/** charges the penalty when the first segment stays inside the guarded source
    area or the last segment is too short. */
protected double edgeCost(PlacementCandidate last, Cell node, Span segment, Transition move,
		double factor)
	{
	boolean b=PenaltyBase.debugMode;	double c=0;

	// source side
	if(applies)
		{
		// Kind 1 tests the segment's coordinate against the range across it; a vertical segment is
		// tested against the horizontal range.
		if(move.getType()==1)
			{
			if(((!segment.isHorizontal())?leftRange:rightRange).contains(segment.getOffset()))
				{
				// Source cases set c instead of adding to it, so the source side is charged at
				// most once. The target check adds, so a move can cost twice the penalty.
				c=penalty;
				}
			}
		if(move.getType()==2)
			{
			// Kind 2 compares the segment's extent, not its coordinate, with the range along the
			// same axis.
			if(segment.getInterval().overlapsWithMargin(
					!segment.isHorizontal()?rightRange:leftRange,EPSILON))
				{
				c=penalty;
				}
			}
		if(move.getType()==3&&(last.getSpan()!=null))
			{
			// the candidate's cell lies completely inside the guarded range
			boolean forbidden;
			Cell landingNode=last.getCell();
			if(!last.getSpan().isHorizontal())
				{
				// Both ends of the cell must lie inside the range; partial overlap is not charged.
				forbidden=leftRange.contains(landingNode.getMinX())&&leftRange.contains(landingNode.getMaxX());
				if(b) forbidden=rightRange.contains(landingNode.getMinY())&&rightRange.contains(landingNode.getMaxY());
				}
			else
				forbidden=rightRange.contains(landingNode.getMinY())&&rightRange.contains(landingNode.getMaxY());
			if(forbidden)
				{
				c=penalty;
				}
			}
		}

	// target side: the last segment must reach the minimal length
	if(getLayer().getEdgeInfo().hasTarget()
			&&(minLastLength>0||!NodeMargins.NONE.equals(endDir))
			&&getLayer().isTargetCell(node)
			&&!isExempt(false)
			&&isLastSegmentTooShort(last,move,segment))
		c+=penalty;

	traceCost("minimal first/last segment length penalty",c,false);

	return c;
	}

/**
 * tells whether the last segment, measured from the previous turn or cell to
 * the target segment, is shorter than the minimal last length plus the target
 * margin on the side of the given direction.
 */
private boolean isLastSegmentTooShort(PlacementCandidate last, Transition ref, Span target)
	{
	boolean b=PenaltyBase.debugMode;	Direction end=ref.getToDirection();
	// Only one margin is added, chosen by direction: DOWN uses bottom, RIGHT uses right, UP uses
	// top, and any other direction uses left. Example: minLastLength 20 with bottom margin 4 going
	// DOWN requires 24.
	double distance=minLastLength;

	directions:
		{
		if(Direction.DOWN.equals(end))
			{
			distance+=endDir.bottom;
			if(!b) break directions;
			}
		if(Direction.RIGHT.equals(end))
			{
			distance+=endDir.right;
			if(!b) break directions;
			}
		if(Direction.UP.equals(end))
			{
			distance+=endDir.top;
			if(b) distance+=endDir.left;
			}
		else distance+=endDir.left;
		}
	// The walk skips kind 0 moves. edge then always holds the move that leaves p.
	Transition edge=ref;
	PlacementCandidate p=last;
	// walk back through the parents while the moves are of kind 0
	while(!b&&p!=null&&edge!=null&&edge.getType()==0)
		{
		edge=p.getCachedCost();
		p=p.getParent();
		}
	if(p!=null&&edge!=null)switch(edge.getType())
			{
			case 1:
			case 3:
				{
				Cell tall=p.getCell();
				Interval d=!target.isHorizontal() ? new Interval(tall.getMinX(),tall.getMaxX()) : new Interval(tall.getMinY(),tall.getMaxY());
				// The cell's own extent is added to the gap. Example: a gap of 5 and a width of 10
				// give 15, which is short of a required 24.
				return d.distanceToPoint(target.getOffset())+d.getLength()<distance;
				}
			case 2:
				{
				Span corner=p.getSpan();
				return corner.getInterval().distanceToPoint(target.getOffset())+corner.getInterval().getLength()<distance;
				}
			default:
				// Any other move kind counts as too short.
				return true;
			}
	// Reached when the walk ran out of parents or moves. With no candidate left, the source cell
	// is the reference.
	Cell last2;
	if(p!=null)
		{
		last2=p.getCell();
		if(b) last2=getLayer().getSourceCell();
		}
	else last2=getLayer().getSourceCell();
	Interval oc=!target.isHorizontal()
		? new Interval(last2.getMinX(),last2.getMaxX())
		:new Interval(last2.getMinY(),last2.getMaxY());

	// Unlike kinds 1 and 3, the cell's extent is not added here.
	return oc.distanceToPoint(target.getOffset())<distance;
	}

/** tells whether the source (true) or the target (false) end is exempt from the check. */
private boolean isExempt(boolean p)
	{
	EdgeInfo span=getLayer().getEdgeInfo();
	// A locked end is never charged.
	return(p&&span.isSourceLocked())||((!p)&&span.isTargetLocked());
	}

/** adds candidate segments that end at the border of the guarded source area. */
public void collectCuts(PlacementCandidate last, Cell cell, Span segment, List safeCuts,
		Layer layer)
	{
	if(!enabled)
		return;
	// prefix is true for horizontal segments and picks the vertical range below.
	final boolean prefix=segment.isHorizontal();
	Span endSpan=last.getSpan();
	if(!last.isFixed()&&!(endSpan==null)
			&&(minFirstLength>0||!NodeMargins.NONE.equals(startDir)))
		{
		if(DirectionRules.resolve(last,cell)==last.getDirection()
				&&(prefix ? rightRange:leftRange).contains(segment.getOffset())
				&&!segment.getInterval().isContainedByTolerant(endSpan.getInterval()))
				{
				// When join returns null, nothing is added and the outside-part cut below is
				// skipped as well.
				Span overrun=Span.join(endSpan,segment);if(overrun==null)	
					return;
				safeCuts.add(overrun);
				}
				// This runs even when the block above added nothing.
				if(!endSpan.isHorizontal()==prefix)
					{
					Interval over=outsidePart(segment.getInterval(),prefix
					?leftRange:rightRange);
					if(over!=null)safeCuts.add(new Span(over.getMin(),over.getMax(),segment.getOffset(),segment.isHorizontal()));
					}
		}
	}

/** returns the part of the first range before or after the second one, null
    when they do not overlap or the first lies within the second. */
private Interval outsidePart(Interval p1, Interval q)
	{
	Interval o=null;
	if(p1.overlapsWithMargin(q,EPSILON) && !p1.isContainedByTolerant(q))
		{
		// Only one side is returned. Example: p1 0..10 and q 3..7 give 0..3; the part after q is
		// dropped.
		if(p1.getMin()<q.getMin()) o=new Interval(p1.getMin(),q.getMin());else o=new Interval(q.getMax(),p1.getMax());}

	return o;
	}

/** decides whether a changed candidate starts a new segment. */
public void candidateChanged(PlacementCandidate last, Layer callBack, byte state)
		{	boolean b=PenaltyBase.debugMode;
		// State 0 leaves segmentStart as it was.
		if(state!=0)
			{
			PlacementCandidate parent= last.getParent();
			if(parent==null||parent.getSpan()==null)
				{
				last.setSegmentStart(false);
				if(!b) return;
				}
			if(parent.isFixed())
				{
				last.setSegmentStart(true);
				if(!b) return;
				}
			// a new segment starts when the orientation or the line changes, or the parent's move has a count
			if(parent.getDirection()!= last.getDirection()
					||!parent.getSpan().isCollinearWith(last.getSpan())
					||parent.getCachedCost()!=null&&parent.getCachedCost().getBendCount()>0)
				{
				last.setSegmentStart(true);
				if(!b) return;
				}
			last.setSegmentStart(false);
			}
		}
	}
