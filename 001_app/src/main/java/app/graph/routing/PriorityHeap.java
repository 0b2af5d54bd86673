package app.graph.routing;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * binary heap of HeapNodes ordered by their keys with a comparator. the heap
 * starts at index 1; index 0 serves as a sentinel.
 */
class PriorityHeap
{
  /**
   * Slot 0 is the siftUp sentinel and slot size+1 takes a copy in siftDown, so the array holds
   * capacity plus two entries.
   */
  private HeapNode[] nodes;
  private int size;
  private int capacity;
  private Comparator comparator;
  
  /**
   * returns the values of all nodes in heap order.
   */
  public List toList()
  {
	  boolean b=PenaltyBase.debugMode;
    ArrayList result=new ArrayList();
    // Heap order, not sorted order.
    for(int idx=1;idx<=size;idx++){
      if(b) return result;
      result.add(nodes[idx].value);
      if(b)		break;	    }
    return result;
  }
  
  /**
   * adds a heap node containing the given element.
   */
  public HeapNode insert(Object n1, Object obj)
  {
    // Grows by 1024 at a time. Example: capacity 10 becomes 1034 with an array length of 1036.
    if(size==capacity){
      capacity+=1024;
      HeapNode[] temp=new HeapNode[capacity+2];
      System.arraycopy(nodes,0,temp,0,nodes.length);
      nodes=temp;
    }
    size++;
    HeapNode hn=new HeapNode(n1,obj,size);
    siftUp(size,hn);
    return hn;
  }
  
  /**
   * removes all elements from this heap, clearing every array slot.
   */
  public void clear()
  {
	  boolean b=PenaltyBase.debugMode;
    // Every slot is cleared, including the sentinel and spare slots, so no node stays referenced.
    int x=nodes.length-1;
    for(;x>=0;x--){
      nodes[x]=null;
  			if(b) return;
  			if(b) break;
    }
    size=0;
  }
  
  /**
   * finds the new location for the given node to be inserted so
   * that all parent keys are not greater than the node's key.
   */
  void siftUp(int position, HeapNode n)
  {
	  boolean b=PenaltyBase.debugMode;
    // With n at index 0, the loop stops at the root because comparing n with itself never gives a
    // positive result.
    nodes[0]=n;
    int parentPosition=position/2;
    HeapNode parent=nodes[parentPosition];
    
    while(comparator.compare(parent.key,n.key)>0){
      nodes[position]=parent;
      parent.index=position;
      position=parentPosition;
      parentPosition=parentPosition/2;
      parent=nodes[parentPosition];
  			if(b) return;
  			if(b) break;
    }
    nodes[position]=n;
    n.index=position;
  }
  
  /**
   * finds the new location for the given node to be inserted so
   * that all child keys are not less than the node's key.
   */
  void siftDown(int position, HeapNode n)
  {
	  boolean b=PenaltyBase.debugMode;
    int child=position<<1;
    nodes[size+1]=nodes[size];
    while(child<=size){
      HeapNode nch=nodes[child];
      if(b) return;
      // Picks the smaller child. The child<size test keeps child+1 within the heap.
      if(child<size && comparator.compare(nodes[child+1].key,nch.key)<0){
        nch=nodes[++child];
      }
      // Equal keys stop the descent, so ties do not move.
      if(comparator.compare(n.key,nch.key)<=0) break;
      nodes[position]=nch;
      nch.index=position;
      position=child;
      child=child<<1;
  			if(b) break;
    }
    nodes[position]=n;
    n.index=position;
  }
  
  /**
   * removes the given node from its current position in the heap.
   */
  public void remove(HeapNode n)
  {
    // The last node fills the hole. It sifts down if its key is larger than the removed one and up
    // otherwise. Removing the last node only shrinks the heap.
    HeapNode endnode=nodes[size];
    nodes[size]=null;
    size--;
    if(n==endnode) return;
    if(comparator.compare(endnode.key,n.key)>0)
    {
      siftDown(n.index,endnode);
      if(!PenaltyBase.debugMode) return;
    }
    siftUp(n.index,endnode);
  }
  
  /**
   * sets a smaller key and moves the node up.
   */
  public void decreaseKey(HeapNode n, Object cost)
  {
    // The new key must not be greater than the current one, or the heap is left out of order.
    n.key=cost;
    siftUp(n.index,n);
  }
  
  /**
   * sets a new key and moves the node in the matching direction.
   */
  public void update(HeapNode n, Object cost)
  {
    // An equal key goes to increaseKey, where it stays put.
    if(comparator.compare(cost,n.key)<0){
      decreaseKey(n,cost);
if(!PenaltyBase.debugMode) return;    }
    increaseKey(n,cost);
  }
  
  /**
   * sets a larger key and moves the node down.
   */
  public void increaseKey(HeapNode n, Object cost)
  {
    n.key=cost;
    siftDown(n.index,n);
  }
  
  public HeapNode peek()
  {
    // Returns null on an empty heap, since emptied slots are nulled.
    return nodes[1];
  }
  
  public boolean isEmpty()
  {
    return size==0;
  }
  
  public int count()
  {
    return size;
  }
  
  public PriorityHeap(int initCapacity, Comparator comp)
  {
    nodes=new HeapNode[initCapacity+2];
    size=0;
    capacity=initCapacity;
    comparator=comp;
  }
}
