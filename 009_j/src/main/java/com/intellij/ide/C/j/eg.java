/*
 * Keeps a registry of links, each a 64-bit state read through a bit shuffle: every set bit of the
 * state is moved by its entry in a 64-entry shift table, and one bit range of the result is taken.
 * Class setup fills the shared list with preloaded links, each holding the table that was current
 * when it was built. It then sorts the list by the top 8 shuffled bits. c(long) turns the top 12
 * shuffled bits of a key into a list position and either returns the stored link or registers a
 * new one. Each instance also forms a singly linked chain: a(long) returns the middle 48 shuffled
 * bits of its state, XORs the input and its seed into the state, and forwards the input down the
 * chain. The static a(es) and b(es) re-sort the list, then widen the lookup range or swap in a new
 * shift table, and call back into their es argument.
 */
package com.intellij.ide.C.j;

import java.util.Vector;

/**
 * Each instance holds a 64-bit state, the shift table current when it was built, a seed and an
 * optional next link. The static side owns the shared list f and the current table e, which new
 * instances take by reference.
 */
public class eg implements em {

    /**
     * Mutable state, set to the key in the constructor and XORed by each a(long) call. Every
     * result derived from it (hashCode, equals, b(em), a(long)) goes through the bit shuffle, so
     * those results move as the state changes.
     */
    private long a;
    /**
     * Shift table for this instance, taken by reference from the static e at construction. Later
     * reassignments of e leave this field on the old array, so instances built at different times
     * can shuffle the same state differently.
     */
    private int[] b;
    /**
     * Next link in the chain, null at the tail. a(em) appends here or further down, and a(long)
     * forwards its raw input to it.
     */
    private em c;
    /**
     * Seed XORed into the state on each a(long) call. It is zero until b(long) sets it, so until
     * then only the input itself is mixed in.
     */
    private long d;

    /**
     * Reference to the shared single-bit table k, passed along with the shift table to the static
     * shuffle.
     */
    private long[] j;
    /**
     * Holds the 64 single-bit masks, where k[i] has only bit i set; the shuffle tests bit i of a
     * value with it. The static block below fills it, and that block must run before any
     * constructor, since the constructor stores this array.
     */
    private static long k[] = new long[64];
    static{
        // Starts at 1 and is stored before each doubling, so k[c] is 2 to the power c. For
        // example, k[3] is 8 and k[63] is the sign bit, Long.MIN_VALUE, because shifting 1 left 63
        // times reaches the top of a long.
        long b = 1l;
        for( int c = 0;c<64;c++)
        {
            k[c] = b;
            b <<= 1;
        }
    }

    /**
     * First bit of the range that c(long) reads as a list index. Bits 52 to 63 of the shuffled key
     * form a 12-bit value from 0 to 4095.
     */
    private static int h = 52;
    /**
     * Current shift table, handed to each new instance and used by c(long) for its index. a0 sets
     * it and clones it, c(long) clones it, and it is replaced at the end of a0 and again in b(es).
     * It has no initializer, so it stays null until a0 runs.
     */
    static int e[];

    /**
     * Clone period for c(long). Whenever the list size is a multiple of 128 just before an append,
     * e is cloned first, so runs of at most 128 appended instances share one array instance.
     */
    private static int l = 128;
    /**
     * Depth limit for the merge sort. A range has its halves sorted recursively only while its
     * depth, counted from 1 at the top, is below 17.
     */
    private static int n = 17;

    /**
     * f is the list of instances: a0 fills it, c(long) extends it and c() reorders it. m collects
     * the non-null attachments given to a(long, long, Object) and is only ever appended to in this
     * code.
     */
    private static Vector f, m;
    /**
     * Number of leading list entries that c(long) may return by index. It is set to the preload
     * size during class setup and raised to the full list size by a(es). Entries past it are never
     * handed out again by c(long) until a(es) raises it.
     */
    private static int i;

    /**
     * Single object created once during class setup and returned by g(); nothing else in this code
     * uses it.
     */
    private static Object o;

    static {
        // Static initializers run in text order, so by this point k is filled and h, l and n
        // already hold 52, 128 and 17. If this block were moved above those fields, n would still
        // be 0 during c(), no range would be split, and only one top-level merge of two unsorted
        // halves would run.
        o = new Object();
        m = new Vector();
        f = new Vector();
        // a0 sets e and appends the preloaded instances. It must run before i is read from the
        // size and before the sort.
        a0();
        // The preload size becomes the lookup limit, so c(long) can hand out only preloaded
        // entries until a(es) widens it.
        i = f.size();
        // Orders the list by the top 8 shuffled bits of each entry. The positions that c(long)
        // indexes are therefore sorted positions, not insertion order.
        c();
    }

    /**
     * Returns the same object on every call, the one built during class setup.
     */
    public static Object g() { return o; }

    /**
     * Builds two new instances from l and r, lets es.a(em, em) combine them, and returns that
     * call's result. Neither instance is added to the list, so c(long) can never find them.
     */
    public static em a(long l, long r, Object attachment) {

        // The test l > 0 goes to es.a before the instances are built; l equal to zero or negative
        // gives false. What es.a does with it is decided in es.
        es.a(l > 0 );
        // d(long) reads the current e, so both instances share whichever table is current at this
        // moment, including one that b(es) has swapped in.
        em link = es.a(d(l), d(r));
        // A null attachment is skipped. A non-null one is appended to m and stays there,
        // duplicates included, because nothing in this code removes from m.
        if (attachment != null) {
            m.addElement(attachment);
        }
        return link;
    }

    /**
     * Looks up the link for a key. The key's top 12 shuffled bits pick a position in the sorted
     * lookup range. A position at or past the lookup limit instead creates, registers and returns
     * a fresh instance for the key.
     */
    static em c(long key) {

        // Shuffles the key with the static table e and keeps bits 52 to 63. Since r is 63 there is
        // no left shift, and an unsigned right shift by 52 leaves a value from 0 to 4095. For
        // example, a shuffled value whose top 12 bits are 0x00A gives index 10. The int cast never
        // loses bits in this range.
        int index = (int)a(key, h, 63, e, k);
        // An index below i selects a stored entry. With i at, say, 1000, every index from 1000 to
        // 4095 takes the create path, whatever its value.
        if( index < i )
        {
            // The stored entry is returned with its own state, not the key. Different keys whose
            // top 12 shuffled bits are equal therefore get the same shared instance, whose state
            // earlier a(long) calls may have changed.
            return (em)f.elementAt(index);
        }
        else
        {
            // Checked before the append, so the clone happens when the list is about to take an
            // entry at a multiple of 128, for example at sizes 1024 and 1152. The values stay the
            // same; only the array instance changes.
            if( f.size() % l == 0 )
            {
                // Earlier instances keep the previous array, and only instances made from here on
                // share the copy. c(long) also reads e for its index, but the copy holds the same
                // values, so lookups give the same positions.
                e = (int[])e.clone();
            }
            // The new instance takes e as it is now, and its state is the raw key, not the
            // shuffled one.
            eg link = new eg(key);
            // Appended past the lookup limit, so it does not change which positions c(long) can
            // return. It is not sorted into place until c() runs again.
            f.addElement(link);
            return link;
        }
    }

    /**
     * Makes a new instance with the current table without registering it. a(long, long, Object)
     * uses it for both of its ends.
     */
    private static em d(long key) {
        return new eg(key);
    }

    /**
     * Brings everything appended by c(long) into the lookup range, re-sorts the whole list and
     * finally calls t.d(). Because the sort moves entries, a position that held one entry before
     * this call may hold another after it.
     */
    static void a(es t) {

        // The sort keeps the size, so reading it first gives the same limit. From here on, c(long)
        // can return any current entry for an index below this size.
        i = f.size();
        // c() orders entries by each one's own table, so entries appended since the last sort take
        // their sorted places among the preloaded ones.
        c();
        // Called last, once the list is in its new order.
        t.d();
    }

    /**
     * Re-sorts the list, then replaces the static table so later c(long) lookups and newly built
     * instances use it, then calls t.c().
     */
    static void b(es t) {

        // The sort uses each entry's own table, so the order does not depend on the table about to
        // be set. Lookups after this call shuffle keys with the new table and can land on other
        // positions for the same key.
        c();
        // A fresh array, not a clone, so instances built earlier keep their old tables and the
        // list then mixes two sets of shift values. The literal 05 has a leading zero and is
        // octal, equal to decimal 5; writing 08 or 09 that way would not compile.
        e = new int[]{-46, -14, -27,  -1, 1, -50, -10, -18, -51,  -3, -28, -51,  3,  -5, -31,  14, 10, -14, 05,
         -13, -13,  -7, -19, -40, -20,  18, -1,  1,  7,  27, -23,  14, 13,  13, -18,  -5, -13, -14,  28, -19,  5, 19,
         -15, -17,  20,  31,  46, -14,  -2, 13,  2,  14,  18,  23,  -2,  50,  2,  15,  19,  51,  17,  14,  51,  40};
        // Called only after the new table is in place.
        t.c();
    }

    /**
     * Stores the key as state and takes the current static table and the bit-mask table by
     * reference. The seed and next link start as 0 and null.
     */
    private eg(long key) {
        a = key;
        // Not a copy: every instance built before e is next cloned or replaced shares this one
        // array, and b() hands it out as is.
        b = e;
        j = k;
    }

    /**
     * Returns bits 8 to 55 of the shuffled state as it was before the call, a value from 0 to
     * 2^48-1. It then updates the state and passes the same input to the next link, so one call on
     * the head updates every link of an eg chain.
     */
    public long a(long value) {

        // Computed before the XOR, so the result reflects the old state; putting it after the
        // update would return the shuffled new state. With l 8 and r 55, the value is shifted left
        // 8 and then right 16, dropping the top 8 and bottom 8 shuffled bits.
        long r = a( a,8,55, b, j);
        // Flips every state bit that is set in value XOR seed. Two calls with the same value and
        // seed cancel out: state s becomes s^v^d and then s again. For example, s 6, v 3 and d 0
        // give 5 and then 6.
        a ^= value ^ d;
        // The raw input goes down the chain, not the mixed one, and each further link XORs in its
        // own seed.
        if (c != null) {
            c.a(value);
        }
        return r;
    }

    /**
     * Sets the seed for all later a(long) calls on this instance only; links further down keep
     * their own seeds.
     */
    public void b(long seed) {
        this.d = seed;
    }

    /**
     * Appends next at the tail by walking the next links recursively, so the recursion depth grows
     * with the chain length. Passing the instance itself is ignored at each link visited.
     */
    public void a(em next) {
        if (this != next) {
            // An empty slot means this is the tail, so the new link goes here; otherwise the
            // request moves one link down.
            if (this.c == null) {
                this.c = next;
            } else {
                // Delegates through the em interface, so a link that is not an eg decides for
                // itself how to take the new one.
                this.c.a(next);
            }
        }
    }

    /**
     * Uses bits 0 to 7 of the shuffled state, so the hash runs from 0 to 255 and changes whenever
     * a(long) alters those shuffled bits. With l 0 and r 7, the value is shifted left 56 and then
     * right 56.
     */
    public int hashCode() {
        return (int)a(a, 0, 7, b, j);
    }

    /**
     * Two instances are equal when bits 0 to 55 of their shuffled states match, each shuffled with
     * its own table. The top 8 shuffled bits, the ones the sort uses, play no part. Equal
     * instances always have equal hashes, because the hash bits 0 to 7 lie inside the compared
     * range.
     */
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        } else if (obj instanceof eg) {
            eg other = (eg) obj;
            // Shifts left 8 and then right 8 on each side, keeping the low 56 shuffled bits for
            // the comparison.
            if (a(a,0, 55, b, j) !=
                a(other.a, 0, 55, other.b, other.j)) {
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Order test for the merge sort. It is true when this entry's top 8 shuffled bits are less
     * than or equal to the other's, so ties count as in order and the merge keeps equal entries in
     * their existing order. Any em that is not an eg also yields true.
     */
    public boolean b(em other) {

        if (this == other) {
            return true;
        } else if (other instanceof eg) {
            eg next = (eg)other;
            // Both sides range from 0 to 255, so the difference lies between -255 and 255 and
            // cannot overflow. A positive difference, for example 200 minus 100, means this entry
            // sorts after the other.
            if( a(a, 56, 63, b, j) -
                a(next.a, 56, 63, next.b, next.j) > 0 ) {
                return false;
            }
            return true;
        } else {
            return true;
        }
    }

    /**
     * Returns the shift table array itself, which is shared with other instances built while it
     * was current, so writing into it changes how all of them shuffle.
     */
    public int[] b() {
        return b;
    }

    /**
     * Reads the low len shuffled bits of the state; for len from 1 to 64 they come back as a value
     * starting at bit 0, for example 0 to 255 when len is 8.
     */
    private long a( int len ) {
        return a(a, 0, len-1, b, j);
    }

    /**
     * Reads shuffled bits l to r of the state, moved down to start at bit 0. For 0 <= l <= r <= 63
     * the result has r-l+1 bits, for example 0 to 255 when l is 8 and r is 15.
     */
    private long a(int l, int r) {
        return a(a, l, r, b, j);
    }

    // Moves every set bit by its entry in shifts, then returns bits l..r of the result.
    private static long a(long value, int l, int r, int[] shifts, long[] masks) {

        // Collects the moved bits. A bit whose entry sends it past either end of the long is lost,
        // and two bits sent to the same place merge into one.
        long mixed = 0;
        // The loop runs over the shift table's length and uses the same counter to index k, so a
        // table longer than 64 entries would throw. Every table set in this file has exactly 64
        // entries, one per bit.
        int length = shifts.length;
        for( int i=0; i<length; i++ ) {
            // Isolates bit i of the value; the result is zero when that bit is clear.
            long n = value & k[i];
            // A positive entry moves the bit down, a negative one moves it up and zero leaves it
            // in place, so bit i ends at i minus the entry. For example, an entry of -2 at i 3
            // puts the bit at 5, and an entry of 4 at i 6 puts it at 2.
            int s = shifts[i];
            // Clear bits contribute nothing, so only set bits are moved and ORed in.
            if( n != 0 ) {
                if( s > 0 ) {
                    // Unsigned shift, so moving bit 63 down does not copy the sign bit into the
                    // higher positions.
                    n = n >>> s;
                } else if( s < 0 ) {
                    // Left shift by the negated entry; a bit pushed beyond bit 63 drops out.
                    n = n << -s;
                }
                mixed = mixed | n;
            }
        }
        // Shifting left by 63 minus r discards every bit above r. When r is 63 the amount is 0 and
        // the shift is skipped.
        if( 64-1-r > 0 ) {
            mixed = mixed << 64-1-r;
        }
        // An unsigned right shift by l plus 63 minus r then drops the bits below l and brings bit
        // l to bit 0. For example, l 8 and r 55 give left 8 and right 16, leaving a 48-bit value;
        // l 56 and r 63 give no left shift and right 56, leaving 8 bits.
        if( l+64-1-r > 0 ) {
            mixed = mixed >>> l+64-1-r;
        }
        // With l 0 and r 63 neither shift runs, and the whole shuffled value is returned.
        return mixed;
    }

    /**
     * Sorts the whole list in place with the depth-limited merge sort, using aux as a scratch list
     * of the same size.
     */
    private static void c() {

        int length = f.size();
        // Created with the capacity only, so it has no elements yet, and Vector.setElementAt
        // replaces only existing indexes. The loop below therefore fills it first; each merge
        // overwrites the copied values anyway.
        Vector aux = new Vector(length);
        for( int c=0;c<length;c++)
        {
            aux.addElement(f.elementAt(c) );
        }
        // With an empty list right is -1, and with one entry left equals right, so nothing is done
        // in either case.
        a( 0,f.size()-1,f,aux,0);
    }

    // Merge sort; below depth n the halves are only merged, not sorted further.
    private static void a(int left, int right, Vector nodes, Vector aux, int d ) {

        // A range of one element or fewer is already sorted.
        if ( left < right ) {
            // Written as left plus half the width, so mid stays inside the range and the left half
            // gets the extra element when the width is odd. For example, 0..4 splits into 0..2 and
            // 3..4.
            int mid = left + (right-left)/2;
            // Depth counts levels, with 1 for the whole list; both children receive the
            // incremented value.
            d++;
            // Below depth 17 both halves are sorted before merging; at depth 17 they are merged as
            // they stand. The result is fully sorted while every range reaching depth 17 holds at
            // most two elements, which is the case for lists of up to 2^17 = 131072 entries.
            if( d < n )
            {
                // Left half first, then right; both sort within nodes and use aux only as scratch
                // during their merges.
                a(left, mid, nodes, aux, d );
                a(mid+1, right, nodes, aux, d );
            }
            // Runs even when the halves were not sorted first, so every split range is merged at
            // least once.
            a(left, mid, right, nodes, aux);
        }
    }

    /**
     * Merges nodes[left..mid] and nodes[mid+1..right] through aux. The range is copied out, then
     * the front elements of the two halves are compared and the one that sorts first is written
     * back, with the left one taken on ties.
     */
    private static void a(int left, int mid, int right, Vector nodes, Vector aux) {

        // i walks the copied left half, j the copied right half, and left is reused as the write
        // position in nodes.
        int i = left;
        int j = mid+1;
        int k = left;
        // Copies the whole range out first, because writes into nodes would otherwise overwrite
        // elements not yet merged.
        for (k = left; k <= right; k++ ) {
            aux.setElementAt( nodes.elementAt(k), k );
        }
        while( (i <= mid) && (j <= right) )
        {
            em current;
            // b(em) is true when the left element's top 8 shuffled bits are not greater than the
            // right's, so equal keys keep their left-first order and the sort is stable.
            if( ((em)aux.elementAt(i)).b( (em)aux.elementAt(j) ))
            {
                current = (em)aux.elementAt(i++);
            }
            else
            {
                current = (em)aux.elementAt(j++);
            }
            // Writes the chosen element at the next output place, which then advances.
            nodes.setElementAt(current,left);
            left++;
        }
        // Leftover left-half elements are copied back. Leftover right-half elements need no copy,
        // because they already sit in order at the end of nodes. For example, when every left
        // element sorts first, the loop ends with j untouched and nodes[mid+1..right] unchanged.
        while( i <= mid )
        {
            nodes.setElementAt( aux.elementAt(i), left);
            i++; left++;
        }
    }

    /**
     * Builds the preloaded list. It sets e to its first table and appends instances with fixed
     * keys, cloning e at fixed points so consecutive groups share distinct array instances holding
     * the same values. It ends by setting e to a different table for everything built after setup.
     */
    private static void a0() {
      // First table, with 64 entries, one per key bit; 07 on the last row is an octal literal
      // equal to 7. Every preloaded instance shuffles with these values, whichever cloned array it
      // holds.
      e = new int[]{ -56, -58, -26,  -7, -29,  -1,  1, -17,  -3, -13,  7, 3,  -18, -1,  1, -33, -45,  -6, -23, -39,
           -18, -39, 13,  6,  17, -32, -23,  -9, 26,  -2,  18,  2, -10,  29, -1, 1,   9,  -2, 18,  2, -11,   23, 10, -7, -1,
              1,  -1,  1, 33,  23,  07, 11, -10, -10, -1,   1, 56,  32, 39, 58,  39,  45, 10,  10};
      // Each preloaded instance keeps its key as state and holds e by reference as it is at that
      // call. Keys are appended unsorted here; c() orders them once a0 returns.
      f.addElement(new eg(1985580877065000869L));
      f.addElement(new eg(-9180084931048609401L));
      f.addElement(new eg(1447457014139618830L));
      f.addElement(new eg(7437632673842606013L));
      f.addElement(new eg(-1567929441541971157L));
      f.addElement(new eg(-2505159099030472305L));
      f.addElement(new eg(7830596748205068061L));
      f.addElement(new eg(-5856165277807667127L));
      f.addElement(new eg(-8531284029911217329L));
      f.addElement(new eg(5802052489697715837L));
      f.addElement(new eg(7217462683643138680L));
      f.addElement(new eg(-1829460274923645415L));
      f.addElement(new eg(7430073249321471185L));
      f.addElement(new eg(6242100692442438754L));
      f.addElement(new eg(-5293480705520934057L));
      f.addElement(new eg(8517038339545548696L));
      f.addElement(new eg(-4924380191844227170L));
      f.addElement(new eg(4051200674264629759L));
      f.addElement(new eg(-206218617711484480L));
      f.addElement(new eg(-3528649724225326931L));
      f.addElement(new eg(-2083714896229358198L));
      f.addElement(new eg(1053233196240608695L));
      f.addElement(new eg(4035230061126950495L));
      f.addElement(new eg(5308156935945931832L));
      f.addElement(new eg(4111527797893071391L));
      f.addElement(new eg(4339340231192456804L));
      f.addElement(new eg(-6050460960307112371L));
      f.addElement(new eg(-8709430055326659784L));
      f.addElement(new eg(-7345775248102250170L));
      f.addElement(new eg(-7668143267862440548L));
      f.addElement(new eg(53805623921734617L));
      f.addElement(new eg(-3277510656133075242L));
      f.addElement(new eg(-2046807393806981181L));
      f.addElement(new eg(3467390236581587036L));
      f.addElement(new eg(7857646982913910949L));
      f.addElement(new eg(6610156878054266350L));
      f.addElement(new eg(-1788763979418374710L));
      f.addElement(new eg(5920066892032143016L));
      f.addElement(new eg(-5396689279122100190L));
      f.addElement(new eg(-4897839776719428741L));
      f.addElement(new eg(-2254138871300045065L));
      f.addElement(new eg(3065730751478118793L));
      f.addElement(new eg(4769025173042371029L));
      f.addElement(new eg(1519929914826956510L));
      f.addElement(new eg(-3488506005431699662L));
      f.addElement(new eg(543709339754722321L));
      f.addElement(new eg(-1642358980506786202L));
      f.addElement(new eg(6142845962688373531L));
      f.addElement(new eg(-2984853862042375343L));
      f.addElement(new eg(9022007007936625089L));
      f.addElement(new eg(3903207092042965424L));
      f.addElement(new eg(-3555385410871785121L));
      f.addElement(new eg(7857646982880356519L));
      f.addElement(new eg(-349355384726576685L));
      f.addElement(new eg(8081143137144488711L));
      f.addElement(new eg(-5756637908949917708L));
      f.addElement(new eg(223360647144944313L));
      f.addElement(new eg(7286489332712452601L));
      f.addElement(new eg(4295022921534174293L));
      f.addElement(new eg(-7671405324564331816L));
      f.addElement(new eg(3944132660274686293L));
      f.addElement(new eg(5202187798495664844L));
      f.addElement(new eg(-5895862039567744503L));
      f.addElement(new eg(-3814890563355601038L));
      f.addElement(new eg(-8845510103828286841L));
      f.addElement(new eg(9195703645727499803L));
      f.addElement(new eg(2343450242708104805L));
      f.addElement(new eg(-1820428760560753759L));
      f.addElement(new eg(-211446206726943737L));
      f.addElement(new eg(-6695062804245772605L));
      f.addElement(new eg(6775249627271846655L));
      f.addElement(new eg(-6300477516657227867L));
      f.addElement(new eg(7259611979776465179L));
      f.addElement(new eg(-6298183280273398131L));
      f.addElement(new eg(6713594403531976834L));
      f.addElement(new eg(4945716009734271219L));
      f.addElement(new eg(-6297062840259095164L));
      f.addElement(new eg(-393001237749923906L));
      f.addElement(new eg(-4884217367989198663L));
      f.addElement(new eg(4470978145550026391L));
      f.addElement(new eg(-6185193324065966133L));
      f.addElement(new eg(-7768653053068290868L));
      f.addElement(new eg(4798751985910078057L));
      f.addElement(new eg(-7779914649868374794L));
      f.addElement(new eg(7136879479736053808L));
      f.addElement(new eg(-5972377443944857933L));
      f.addElement(new eg(-7782163851916782387L));
      f.addElement(new eg(-7671507278304354233L));
      f.addElement(new eg(-1979591798057683144L));
      f.addElement(new eg(112358997761070074L));
      f.addElement(new eg(-5218730666085949664L));
      f.addElement(new eg(-1209497779039410753L));
      f.addElement(new eg(-1902829645484289647L));
      f.addElement(new eg(-775413152659689924L));
      f.addElement(new eg(-4496077290897970394L));
      f.addElement(new eg(-7656581008459445200L));
      f.addElement(new eg(-8568296819316248638L));
      f.addElement(new eg(801746948510164815L));
      f.addElement(new eg(5874812275894814362L));
      f.addElement(new eg(-3190745097297708636L));
      f.addElement(new eg(2391755000053466478L));
      f.addElement(new eg(1162349903639008119L));
      f.addElement(new eg(4433972243458620719L));
      f.addElement(new eg(2236741828103390708L));
      f.addElement(new eg(2061620217622017363L));
      f.addElement(new eg(3431532924465539196L));
      f.addElement(new eg(6133838763399488280L));
      f.addElement(new eg(5406301723565970831L));
      f.addElement(new eg(-4712703337391417397L));
      f.addElement(new eg(8080282538621087157L));
      f.addElement(new eg(-4212022336391819279L));
      f.addElement(new eg(-9002102350214308761L));
      f.addElement(new eg(-8343587940811032894L));
      f.addElement(new eg(4304062543025736327L));
      f.addElement(new eg(5490874300929084128L));
      f.addElement(new eg(6713933398604272189L));
      f.addElement(new eg(4505127885502085832L));
      f.addElement(new eg(6490619419478939620L));
      f.addElement(new eg(-2768505157669530122L));
      f.addElement(new eg(5550369400758806481L));
      f.addElement(new eg(8155605782862271739L));
      f.addElement(new eg(-3776364897957225186L));
      f.addElement(new eg(6818328474023871463L));
      f.addElement(new eg(-5030012320681571417L));
      f.addElement(new eg(-8788880997811994601L));
      f.addElement(new eg(8615179211489459440L));
      f.addElement(new eg(434596875924083454L));
      f.addElement(new eg(728894899227358689L));
      f.addElement(new eg(-1501946616076335362L));
      f.addElement(new eg(6379535974031272738L));
      f.addElement(new eg(-8819707528282542064L));
      f.addElement(new eg(-3878726099802182075L));
      f.addElement(new eg(-5387726640942526565L));
      f.addElement(new eg(-103591207712800066L));
      f.addElement(new eg(-35334074039914243L));
      f.addElement(new eg(-5114051090839586313L));
      f.addElement(new eg(-8531848146234011861L));
      f.addElement(new eg(5593542464796960244L));
      f.addElement(new eg(1704273116474381524L));
      f.addElement(new eg(-8562157999420478958L));
      f.addElement(new eg(-8207662294551022501L));
      f.addElement(new eg(-2121279883820462226L));
      f.addElement(new eg(-8898024972786648298L));
      f.addElement(new eg(7614369799620131560L));
      f.addElement(new eg(3538878288036654491L));
      f.addElement(new eg(4907207422022773386L));
      f.addElement(new eg(-6649394387232254591L));
      f.addElement(new eg(-786263063142309134L));
      f.addElement(new eg(-4749597586181654667L));
      f.addElement(new eg(-4856971733042652131L));
      f.addElement(new eg(-1642358980473166235L));
      f.addElement(new eg(2960246419262169392L));
      f.addElement(new eg(-2878950211949862373L));
      f.addElement(new eg(-8102687785384603951L));
      f.addElement(new eg(4227011293535373212L));
      f.addElement(new eg(3541792403741954323L));
      f.addElement(new eg(8330789552399535786L));
      f.addElement(new eg(5235336290445159108L));
      f.addElement(new eg(-7549300679897696776L));
      f.addElement(new eg(7315202661213979756L));
      f.addElement(new eg(4008849041417474736L));
      f.addElement(new eg(-1755442630117924214L));
      f.addElement(new eg(2596487728660957002L));
      f.addElement(new eg(2816432769482673877L));
      // Same values in a new array. Instances from here until the next clone share it, while the
      // ones above keep the previous array. Equality, hashes and order come out the same as they
      // would with the old array.
      e = (int[])e.clone();
      f.addElement(new eg(8113393498502311837L));
      f.addElement(new eg(-2582137170552797063L));
      f.addElement(new eg(2239048993203306847L));
      f.addElement(new eg(8473767033373682014L));
      f.addElement(new eg(-5905271750145890609L));
      f.addElement(new eg(1879307730814058694L));
      f.addElement(new eg(6680860042231058688L));
      f.addElement(new eg(1405341745157274079L));
      f.addElement(new eg(-6660009447785701502L));
      f.addElement(new eg(1772434796774375429L));
      f.addElement(new eg(-595390996593372315L));
      f.addElement(new eg(-2149452647494547726L));
      f.addElement(new eg(8873756582700765977L));
      f.addElement(new eg(7284850724896318284L));
      f.addElement(new eg(6430043686828289147L));
      f.addElement(new eg(-2444990264075392180L));
      f.addElement(new eg(-4529657336717430247L));
      f.addElement(new eg(3431216227064985517L));
      f.addElement(new eg(6457757855839839817L));
      f.addElement(new eg(117496841821135671L));
      f.addElement(new eg(8762475476865410807L));
      f.addElement(new eg(-7908942769795680408L));
      f.addElement(new eg(-9002102350245176219L));
      f.addElement(new eg(1375907511484645814L));
      f.addElement(new eg(5008959893076779886L));
      f.addElement(new eg(267244126524189231L));
      f.addElement(new eg(-8705044187760493246L));
      f.addElement(new eg(1735199767421022010L));
      f.addElement(new eg(81350108534315887L));
      f.addElement(new eg(-3087391641510774322L));
      f.addElement(new eg(7284461626485379970L));
      f.addElement(new eg(-566989935995040910L));
      f.addElement(new eg(8769599192747683841L));
      f.addElement(new eg(2999403923466946268L));
      f.addElement(new eg(-4243351135529598511L));
      f.addElement(new eg(1022351141823633111L));
      f.addElement(new eg(-8707871312133357546L));
      f.addElement(new eg(-3638136182208176935L));
      f.addElement(new eg(3727861705724302532L));
      f.addElement(new eg(3682408080520223848L));
      f.addElement(new eg(-9184382161961982112L));
      f.addElement(new eg(-1975600107133450031L));
      f.addElement(new eg(-6648657908378186147L));
      f.addElement(new eg(-1970494365536875978L));
      f.addElement(new eg(-3308929877755732809L));
      f.addElement(new eg(-7780444085480233156L));
      f.addElement(new eg(-2368251601150178064L));
      f.addElement(new eg(4794041163408147082L));
      f.addElement(new eg(-1582847305675685467L));
      f.addElement(new eg(5046189657662958945L));
      f.addElement(new eg(-9071310933348221407L));
      f.addElement(new eg(-7597785832183755082L));
      f.addElement(new eg(-2837011275390481364L));
      f.addElement(new eg(-7562225129727702450L));
      f.addElement(new eg(-3550448056519434260L));
      f.addElement(new eg(831682763079766542L));
      f.addElement(new eg(6644176139110696029L));
      f.addElement(new eg(2249878458575999535L));
      f.addElement(new eg(3541746897168037231L));
      f.addElement(new eg(8339268385158107695L));
      f.addElement(new eg(3247753052589869695L));
      f.addElement(new eg(-2900963351671723518L));
      f.addElement(new eg(-1617822290458170444L));
      f.addElement(new eg(-1112733198021183032L));
      f.addElement(new eg(-2361994106271777605L));
      f.addElement(new eg(7134174974291079747L));
      f.addElement(new eg(-3852760805825328863L));
      f.addElement(new eg(-6473224293486609157L));
      f.addElement(new eg(623244717987940783L));
      f.addElement(new eg(5910738553855413115L));
      f.addElement(new eg(-2294987353258636644L));
      f.addElement(new eg(-4502841548791204771L));
      f.addElement(new eg(6272564713164570431L));
      f.addElement(new eg(-2051310993434875968L));
      f.addElement(new eg(5768870859697903803L));
      f.addElement(new eg(6312553238829728261L));
      f.addElement(new eg(-8954045297531415064L));
      f.addElement(new eg(2706880694362388427L));
      f.addElement(new eg(6420368832606015626L));
      f.addElement(new eg(5848171613671629615L));
      f.addElement(new eg(325700814909252581L));
      f.addElement(new eg(-2948961939881799740L));
      f.addElement(new eg(-5509331730991114697L));
      f.addElement(new eg(6389202852860610647L));
      f.addElement(new eg(8080967043009785895L));
      f.addElement(new eg(-5607763791341469557L));
      f.addElement(new eg(-6945400948921774089L));
      f.addElement(new eg(7619877189475176761L));
      f.addElement(new eg(-925707854781117953L));
      f.addElement(new eg(-5504971317390056374L));
      f.addElement(new eg(2667020511468656134L));
      f.addElement(new eg(-750443609974263618L));
      f.addElement(new eg(5261555809070459508L));
      f.addElement(new eg(2922449885724002965L));
      f.addElement(new eg(8151396129534500790L));
      f.addElement(new eg(8947571903643059731L));
      f.addElement(new eg(-641850816337995514L));
      f.addElement(new eg(8982555559676309236L));
      f.addElement(new eg(-7809372892036105389L));
      f.addElement(new eg(-7702903030657658465L));
      f.addElement(new eg(4659284757080807003L));
      f.addElement(new eg(6053169216818310096L));
      f.addElement(new eg(-5177900826705781493L));
      f.addElement(new eg(5118343155288678393L));
      f.addElement(new eg(-100465434308238021L));
      f.addElement(new eg(-8171440912178551500L));
      f.addElement(new eg(-1722525258326253973L));
      f.addElement(new eg(3246014041014634104L));
      f.addElement(new eg(6774844466329647228L));
      f.addElement(new eg(-6940114509853950818L));
      f.addElement(new eg(1278416328989899892L));
      f.addElement(new eg(-4751809137991216198L));
      f.addElement(new eg(4291081622262357450L));
      f.addElement(new eg(6461719817349887140L));
      f.addElement(new eg(2854931877926388893L));
      f.addElement(new eg(1155118127086063004L));
      f.addElement(new eg(17183562742920320L));
      f.addElement(new eg(835923352595434723L));
      f.addElement(new eg(-3476873105142716169L));
      f.addElement(new eg(-7565143138707214203L));
      f.addElement(new eg(-2474527953411964672L));
      f.addElement(new eg(-6519771827673103963L));
      f.addElement(new eg(-6253493870832989770L));
      f.addElement(new eg(948645182302441009L));
      f.addElement(new eg(-3444612391080877555L));
      f.addElement(new eg(-2733868233770460569L));
      f.addElement(new eg(-3628956480270782891L));
      f.addElement(new eg(-4428602145680918661L));
      f.addElement(new eg(1698792324673596263L));
      f.addElement(new eg(8339562386781510048L));
      f.addElement(new eg(-1861871850117695538L));
      f.addElement(new eg(2599621557104718552L));
      f.addElement(new eg(3898701943379189941L));
      f.addElement(new eg(5201934470161021780L));
      f.addElement(new eg(-4243241079886645932L));
      f.addElement(new eg(5558946105733422586L));
      f.addElement(new eg(5731984135847095497L));
      f.addElement(new eg(7150425176025783278L));
      f.addElement(new eg(1707244921023051650L));
      f.addElement(new eg(-1573250181699776257L));
      f.addElement(new eg(-1006089811298487634L));
      f.addElement(new eg(-6727418659891238973L));
      f.addElement(new eg(2775248793778163144L));
      f.addElement(new eg(2342942654402205721L));
      f.addElement(new eg(7315708399325715775L));
      f.addElement(new eg(6139869270395869124L));
      f.addElement(new eg(4580582400154034059L));
      f.addElement(new eg(7288525704416133842L));
      f.addElement(new eg(4914983680268582183L));
      f.addElement(new eg(-1968850108327287303L));
      f.addElement(new eg(5297941353480749080L));
      f.addElement(new eg(-7952357424913782084L));
      f.addElement(new eg(-921954126332715303L));
      f.addElement(new eg(7211754386754863774L));
      f.addElement(new eg(-4739972729637269265L));
      f.addElement(new eg(5811294844047760312L));
      f.addElement(new eg(6139263623552093134L));
      f.addElement(new eg(-7080100718582930315L));

      // Another group starts. The values never change between clones, so within this code group
      // boundaries never change a shuffle result; they only decide which instances b() reports as
      // sharing an array.
      e = (int[])e.clone();
      f.addElement(new eg(2535839062038626578L));
      f.addElement(new eg(6066909684068540043L));
      f.addElement(new eg(-2433105127423292471L));
      f.addElement(new eg(-8932015640518972186L));
      f.addElement(new eg(-6723481082477453255L));
      f.addElement(new eg(1550531251124448493L));
      f.addElement(new eg(7065658253700616927L));
      f.addElement(new eg(-1511494778018644301L));
      f.addElement(new eg(-5676185331192180107L));
      f.addElement(new eg(8950113683297068328L));
      f.addElement(new eg(-3203209137443624757L));
      f.addElement(new eg(5009917076438929432L));
      f.addElement(new eg(-8955328982939626267L));
      f.addElement(new eg(5695033136538878221L));
      f.addElement(new eg(2558302912669460835L));
      f.addElement(new eg(-2017464439063368520L));
      f.addElement(new eg(6827335673312166886L));
      f.addElement(new eg(-3264493108391420756L));
      f.addElement(new eg(-1723481432029150404L));
      f.addElement(new eg(-5113805621503105537L));
      f.addElement(new eg(5086646714994596832L));
      f.addElement(new eg(-4598409604541187318L));
      f.addElement(new eg(153044613728365079L));
      f.addElement(new eg(8792831005022782582L));
      f.addElement(new eg(4037514154521913358L));
      f.addElement(new eg(-596414217425817233L));
      f.addElement(new eg(-6253095973540693384L));
      f.addElement(new eg(402283990685496322L));
      f.addElement(new eg(-138196327939864063L));
      f.addElement(new eg(-6514211137558440266L));
      f.addElement(new eg(-9181537807831996228L));
      f.addElement(new eg(945349505679457781L));
      f.addElement(new eg(-5575896539430615963L));
      f.addElement(new eg(-280570784381218928L));
      f.addElement(new eg(-631611467720138887L));
      f.addElement(new eg(3869959222802060202L));
      f.addElement(new eg(-3232034566025124456L));
      f.addElement(new eg(4399895884055449342L));
      f.addElement(new eg(6394059742288448152L));
      f.addElement(new eg(6787166016973089926L));
      f.addElement(new eg(8073893204206619957L));
      f.addElement(new eg(7279356270626945917L));
      f.addElement(new eg(3030064545558464583L));
      f.addElement(new eg(4916237042813341387L));
      f.addElement(new eg(42370175515741306L));
      f.addElement(new eg(-741436410752618306L));
      f.addElement(new eg(1096470449944253496L));
      f.addElement(new eg(1811813584177899111L));
      f.addElement(new eg(797240733843496649L));
      f.addElement(new eg(-900088044374000785L));
      f.addElement(new eg(-1791743562586087755L));
      f.addElement(new eg(-1759249663619503143L));
      f.addElement(new eg(1778572486510152273L));
      f.addElement(new eg(3291839179576298530L));
      f.addElement(new eg(5298730180822252944L));
      f.addElement(new eg(-787536777875381774L));
      f.addElement(new eg(-4056962133972588629L));
      f.addElement(new eg(3101267690143366935L));
      f.addElement(new eg(-817443911807818256L));
      f.addElement(new eg(-1686286001165851380L));
      f.addElement(new eg(4876966455476396545L));
      f.addElement(new eg(-6687332211497791624L));
      f.addElement(new eg(-7375201859901036040L));
      f.addElement(new eg(1369627023003950088L));
      f.addElement(new eg(1672870773891994014L));
      f.addElement(new eg(4872057870508653162L));
      f.addElement(new eg(7494917257922592936L));
      f.addElement(new eg(-3665059844437486692L));
      f.addElement(new eg(-285215151965236614L));
      f.addElement(new eg(2811432242667809218L));
      f.addElement(new eg(9096728373223336312L));
      f.addElement(new eg(-6872247916455600379L));
      f.addElement(new eg(9125584471868415301L));
      f.addElement(new eg(-6769320094943978844L));
      f.addElement(new eg(-2407468710152762161L));
      f.addElement(new eg(-926457725926596903L));
      f.addElement(new eg(-5640140855754682908L));
      f.addElement(new eg(5369742891450335633L));
      f.addElement(new eg(-708517068105820545L));
      f.addElement(new eg(1665430100185587496L));
      f.addElement(new eg(771556213725454314L));
      f.addElement(new eg(-1836922638623323189L));
      f.addElement(new eg(-3192736634534924914L));
      f.addElement(new eg(1659887738639917041L));
      f.addElement(new eg(7500110571456310376L));
      f.addElement(new eg(5380953922715569618L));
      f.addElement(new eg(9161966353924084277L));
      f.addElement(new eg(2199121412140775247L));
      f.addElement(new eg(1242298526495151284L));
      f.addElement(new eg(4512445191244347345L));
      f.addElement(new eg(7075310072673597046L));
      f.addElement(new eg(-355249403938994443L));
      f.addElement(new eg(-245887782248054925L));
      f.addElement(new eg(-8855596082109154502L));
      f.addElement(new eg(-9215059862097388917L));
      f.addElement(new eg(-775702049516349555L));
      f.addElement(new eg(1061716860304370574L));
      f.addElement(new eg(-4966914606345859065L));
      f.addElement(new eg(-6413092643739505836L));
      f.addElement(new eg(-5650716696669944399L));
      f.addElement(new eg(2819025812586031090L));
      f.addElement(new eg(-4139231162667182001L));
      f.addElement(new eg(2933916816368204291L));
      f.addElement(new eg(4839237519736345726L));
      f.addElement(new eg(-1654047872940432295L));
      f.addElement(new eg(8288995095031824118L));
      f.addElement(new eg(-5223848075183041175L));
      f.addElement(new eg(-3375675111106249741L));
      f.addElement(new eg(-4638095938253787124L));
      f.addElement(new eg(-1423329827718707491L));
      f.addElement(new eg(-2187656748756097501L));
      f.addElement(new eg(-5722820014924352014L));
      f.addElement(new eg(-2473658721767885317L));
      f.addElement(new eg(-199240948097484548L));
      f.addElement(new eg(4221472745241114476L));
      f.addElement(new eg(1406937889937844191L));
      f.addElement(new eg(-6295992886776729401L));
      f.addElement(new eg(581486338273416356L));
      f.addElement(new eg(6322061829163759769L));
      f.addElement(new eg(4937086756484195281L));
      f.addElement(new eg(-7479213208108871769L));
      f.addElement(new eg(-7343490415097742323L));
      f.addElement(new eg(5276321574654633125L));
      f.addElement(new eg(-792149644110307506L));
      f.addElement(new eg(-3019875415314972658L));
      f.addElement(new eg(-8212160860787190168L));
      f.addElement(new eg(-3051579147046715449L));
      f.addElement(new eg(-8455442391039847129L));
      f.addElement(new eg(1550027470242241790L));
      f.addElement(new eg(5817590755463415966L));
      f.addElement(new eg(-6115863601753949119L));
      f.addElement(new eg(-8130931577245033046L));
      f.addElement(new eg(2388452053619865416L));
      f.addElement(new eg(3463777524304800260L));
      f.addElement(new eg(4695051703066824858L));
      f.addElement(new eg(8432656226948468701L));
      f.addElement(new eg(186165158808999185L));
      f.addElement(new eg(2306903188706595782L));
      f.addElement(new eg(6313054629908560026L));
      f.addElement(new eg(6311678934412972155L));
      f.addElement(new eg(1119549358354211068L));
      f.addElement(new eg(-9169571098335716033L));
      f.addElement(new eg(872909717443061430L));
      f.addElement(new eg(-2551389285799079797L));
      f.addElement(new eg(-1980709012941855166L));
      f.addElement(new eg(-4093574414531531917L));
      f.addElement(new eg(-4213377707827949845L));
      f.addElement(new eg(6530051038997093412L));
      f.addElement(new eg(-4202907474167557765L));
      f.addElement(new eg(-6690744424434406913L));
      f.addElement(new eg(1309677789697668859L));
      f.addElement(new eg(3368513151287957476L));
      f.addElement(new eg(-7205221389549569917L));
      f.addElement(new eg(1056573977781269300L));
      f.addElement(new eg(-6332085259664546636L));
      f.addElement(new eg(1817081987318919269L));
      f.addElement(new eg(-2762810120813544602L));
      f.addElement(new eg(-1221767822642769652L));
      f.addElement(new eg(6894692133902927279L));
      f.addElement(new eg(8396274127716817491L));
      f.addElement(new eg(4329700447473159514L));
      f.addElement(new eg(990282768198753934L));
      f.addElement(new eg(2355912035301746610L));
      f.addElement(new eg(5602085223589835172L));
      f.addElement(new eg(-6289291763450911830L));
      f.addElement(new eg(690494804173697687L));
      f.addElement(new eg(-1506821049387546481L));
      f.addElement(new eg(-851101954455645603L));
      f.addElement(new eg(-423025472076734320L));
      f.addElement(new eg(1552684177622741621L));
      f.addElement(new eg(-646445441599647634L));
      f.addElement(new eg(-2397743172445735294L));
      f.addElement(new eg(-6372467429283920490L));
      f.addElement(new eg(2171122149870969904L));
      f.addElement(new eg(3824222217612448441L));
      f.addElement(new eg(3027520687171583554L));
      f.addElement(new eg(6775529130391895574L));
      f.addElement(new eg(8178866309888786348L));
      f.addElement(new eg(-6867513431273706493L));
      f.addElement(new eg(-5071991708433167086L));
      f.addElement(new eg(1061845055761317158L));
      f.addElement(new eg(4401223343775041276L));
      f.addElement(new eg(-8786755631270033336L));
      f.addElement(new eg(-1834901215667168770L));
      f.addElement(new eg(1339982718315605728L));
      f.addElement(new eg(-5824056815551729324L));
      f.addElement(new eg(-2232114811182365049L));
      f.addElement(new eg(3726499048319589763L));
      f.addElement(new eg(-536222363370524107L));
      f.addElement(new eg(7172525572776889730L));
      f.addElement(new eg(3279850725224895394L));
      f.addElement(new eg(-3771329785437425871L));
      f.addElement(new eg(3907372150160626462L));
      f.addElement(new eg(-8160898320118238056L));
      f.addElement(new eg(4948285739621005006L));
      f.addElement(new eg(4592934900449709200L));
      f.addElement(new eg(8878254233526673093L));
      // These fixed clone points are separate from the 128-entry clone period in c(long), which
      // counts from the list size at the time of each lookup.
      e = (int[])e.clone();
      f.addElement(new eg(1746292045638695414L));
      f.addElement(new eg(-5468374286523031658L));
      f.addElement(new eg(-3483758624809636627L));
      f.addElement(new eg(-3624698845490426150L));
      f.addElement(new eg(6818486231943234740L));
      f.addElement(new eg(3149657663691206601L));
      f.addElement(new eg(5841130756215111283L));
      f.addElement(new eg(288641184423254701L));
      f.addElement(new eg(-1538163447769032809L));
      f.addElement(new eg(4766596338387356635L));
      f.addElement(new eg(-1188477210356699427L));
      f.addElement(new eg(3393226251367101139L));
      f.addElement(new eg(9020435281093652353L));
      f.addElement(new eg(-635259044486450754L));
      f.addElement(new eg(87555200794233033L));
      f.addElement(new eg(-4778618803728039880L));
      f.addElement(new eg(-755460057963846322L));
      f.addElement(new eg(-7853355300280452140L));
      f.addElement(new eg(9159995155650275662L));
      f.addElement(new eg(1693661378613352099L));
      f.addElement(new eg(-1512245166670715752L));
      f.addElement(new eg(2278075621854819866L));
      f.addElement(new eg(2070627416878265683L));
      f.addElement(new eg(-7742126795668903090L));
      f.addElement(new eg(187603651116539909L));
      f.addElement(new eg(6239685809902430383L));
      f.addElement(new eg(6091357274973901153L));
      f.addElement(new eg(-9000559276381791911L));
      f.addElement(new eg(-5787534972997982737L));
      f.addElement(new eg(-7262790325877363246L));
      f.addElement(new eg(581080933869762270L));
      f.addElement(new eg(2994985615711886010L));
      f.addElement(new eg(269611087969787838L));
      f.addElement(new eg(6931095206717452377L));
      f.addElement(new eg(5155884722269237131L));
      f.addElement(new eg(2741525603375376623L));
      f.addElement(new eg(-4746658114954520064L));
      f.addElement(new eg(-4453233321053367544L));
      f.addElement(new eg(-3164279892733434043L));
      f.addElement(new eg(-3266004791257336439L));
      f.addElement(new eg(-7633007988485515941L));
      f.addElement(new eg(-3518169720530288848L));
      f.addElement(new eg(721124983321076588L));
      f.addElement(new eg(-6662910430174066116L));
      f.addElement(new eg(-5753024780812615464L));
      f.addElement(new eg(-3990354211276643633L));
      f.addElement(new eg(-7557365236800368705L));
      f.addElement(new eg(-539724557690434812L));
      f.addElement(new eg(1261439674114159466L));
      f.addElement(new eg(4229482344985415402L));
      f.addElement(new eg(-6361591380791572966L));
      f.addElement(new eg(4331992008555908274L));
      f.addElement(new eg(7186858986469265985L));
      f.addElement(new eg(7892661593920123298L));
      f.addElement(new eg(-6684132382233782657L));
      f.addElement(new eg(-7960880732317193794L));
      f.addElement(new eg(-5501614432656733572L));
      f.addElement(new eg(-991258391928687984L));
      f.addElement(new eg(5346448875493570561L));
      f.addElement(new eg(-4453846484374371527L));
      f.addElement(new eg(-4486568295638370140L));
      f.addElement(new eg(-5574748006597326975L));
      f.addElement(new eg(-6586160997017261134L));
      f.addElement(new eg(-2003528589205973973L));
      f.addElement(new eg(9082536636094807729L));
      f.addElement(new eg(1227444595453798465L));
      f.addElement(new eg(3499735187427281492L));
      f.addElement(new eg(-7200911141146573344L));
      f.addElement(new eg(8804918706342736837L));
      f.addElement(new eg(-6483646451828567609L));
      f.addElement(new eg(5698333072399158800L));
      f.addElement(new eg(4875066110721536960L));
      f.addElement(new eg(-8823155631492325565L));
      f.addElement(new eg(2235912606754802519L));
      f.addElement(new eg(6449601946623441531L));
      f.addElement(new eg(-5214072492896682778L));
      f.addElement(new eg(8586764142263169421L));
      f.addElement(new eg(8874320011286217665L));
      f.addElement(new eg(-4240797725330339313L));
      f.addElement(new eg(-1030558622991243507L));
      f.addElement(new eg(5602210431163614074L));
      f.addElement(new eg(723324374012431299L));
      f.addElement(new eg(-5539451774342721785L));
      f.addElement(new eg(109668201883264016L));
      f.addElement(new eg(16368637159284304L));
      f.addElement(new eg(-2910309663570322599L));
      f.addElement(new eg(7246014149478908685L));
      f.addElement(new eg(4733770126030978166L));
      f.addElement(new eg(1125054915573596898L));
      f.addElement(new eg(-6975211841508308786L));
      f.addElement(new eg(-8393797435578743936L));
      f.addElement(new eg(-5835890545989771504L));
      f.addElement(new eg(4662965655847957814L));
      f.addElement(new eg(8510860210067230339L));
      f.addElement(new eg(2786128316584348150L));
      f.addElement(new eg(1962548198255513652L));
      f.addElement(new eg(5166008374255217844L));
      f.addElement(new eg(-308511803331444721L));
      f.addElement(new eg(7252373385695067698L));
      f.addElement(new eg(5656683345672475432L));
      f.addElement(new eg(2861072735498113825L));
      f.addElement(new eg(-1567285717357271089L));
      f.addElement(new eg(9046623330058038365L));
      f.addElement(new eg(-7522438674471209901L));
      f.addElement(new eg(-4523182676062423986L));
      f.addElement(new eg(-9137919946929857242L));
      f.addElement(new eg(-5500719114351487357L));
      f.addElement(new eg(6853250921687071776L));
      f.addElement(new eg(-6515982515791960480L));
      f.addElement(new eg(-1507121392988294454L));
      f.addElement(new eg(2847340048655588833L));
      f.addElement(new eg(-1575241041544100988L));
      f.addElement(new eg(-7777446265018771069L));
      f.addElement(new eg(6167865777820787678L));
      f.addElement(new eg(-9141740554009222207L));
      f.addElement(new eg(-8427177773712000824L));
      f.addElement(new eg(-8201338312401418981L));
      f.addElement(new eg(8225502777738718492L));
      f.addElement(new eg(-7908639418063553115L));
      f.addElement(new eg(3367180452260616915L));
      f.addElement(new eg(-3776149256746196981L));
      f.addElement(new eg(-2625828870602595644L));
      f.addElement(new eg(1045494173576529986L));
      f.addElement(new eg(6609821599883688436L));
      f.addElement(new eg(1420863805781500058L));
      f.addElement(new eg(-3261297503012683091L));
      f.addElement(new eg(6595388165819698528L));
      f.addElement(new eg(2633387107437329628L));
      f.addElement(new eg(1447315950201938335L));
      f.addElement(new eg(2955744680273168028L));
      f.addElement(new eg(5347593914860996769L));
      f.addElement(new eg(-3731116498090233333L));
      f.addElement(new eg(-3015689281902698693L));
      f.addElement(new eg(8727648693387723748L));
      f.addElement(new eg(5626558988973630346L));
      f.addElement(new eg(2595117957474792155L));
      f.addElement(new eg(-7735455895642960981L));
      f.addElement(new eg(5047407633637016972L));
      f.addElement(new eg(3368367594507739171L));
      f.addElement(new eg(1623267892678658501L));
      f.addElement(new eg(1671017652645728096L));
      f.addElement(new eg(229069841549141798L));
      f.addElement(new eg(6852455627511921928L));
      f.addElement(new eg(2204637245022038249L));
      f.addElement(new eg(1338203355931937818L));
      f.addElement(new eg(-5894597023541115544L));
      f.addElement(new eg(-349828530310441152L));
      f.addElement(new eg(2528761641858934681L));
      f.addElement(new eg(-4062018332352436290L));
      f.addElement(new eg(2384619744820643362L));
      f.addElement(new eg(1596068466335278898L));
      f.addElement(new eg(-928324780084063373L));
      f.addElement(new eg(-667013847089238759L));
      f.addElement(new eg(4180133887115794428L));
      f.addElement(new eg(-8782455036106014798L));
      f.addElement(new eg(-3923989071038532518L));
      f.addElement(new eg(3870690850714902652L));
      f.addElement(new eg(-2179930565112013998L));
      f.addElement(new eg(-7636517374464133279L));
      f.addElement(new eg(3580836111876967499L));
      // The clones here sit at fixed places in the list and are not driven by l, so the groups
      // differ in size.
      e = (int[])e.clone();
      f.addElement(new eg(1271606036672470725L));
      f.addElement(new eg(3468093570231815151L));
      f.addElement(new eg(-7203398079312249323L));
      f.addElement(new eg(3574038629174922294L));
      f.addElement(new eg(-5354265855944862953L));
      f.addElement(new eg(-3600399231256402346L));
      f.addElement(new eg(5801656433804013854L));
      f.addElement(new eg(-3659821412758890660L));
      f.addElement(new eg(475390217386055522L));
      f.addElement(new eg(7100625684088773136L));
      f.addElement(new eg(-8064968566267396451L));
      f.addElement(new eg(-3440762025361766630L));
      f.addElement(new eg(-1319208645582520002L));
      f.addElement(new eg(4509523744191796347L));
      f.addElement(new eg(-7409345703165140108L));
      f.addElement(new eg(8227050860095076573L));
      f.addElement(new eg(3260508844170456633L));
      f.addElement(new eg(5304668531262398578L));
      f.addElement(new eg(-278963835897702260L));
      f.addElement(new eg(5918921568595819549L));
      f.addElement(new eg(-6148197169589228284L));
      f.addElement(new eg(-2659145942870320912L));
      f.addElement(new eg(663728108746316682L));
      f.addElement(new eg(5661320643765638628L));
      f.addElement(new eg(109767481064399400L));
      f.addElement(new eg(-9218515907155685195L));
      f.addElement(new eg(-6911882763493347549L));
      f.addElement(new eg(6644745309708451657L));
      f.addElement(new eg(1117382057448910952L));
      f.addElement(new eg(4372275596513774630L));
      f.addElement(new eg(3256507628219455458L));
      f.addElement(new eg(1918880424912005941L));
      f.addElement(new eg(2162282530502828658L));
      f.addElement(new eg(-4709136403451392004L));
      f.addElement(new eg(2597631420012833677L));
      f.addElement(new eg(2238719701004699L));
      f.addElement(new eg(-819070032305740262L));
      f.addElement(new eg(-4486925644139423625L));
      f.addElement(new eg(1948174650290804184L));
      f.addElement(new eg(3936203048933069239L));
      f.addElement(new eg(-7769851821953931953L));
      f.addElement(new eg(-1400741336371083688L));
      f.addElement(new eg(7906448267267056935L));
      f.addElement(new eg(-1544688237553592049L));
      f.addElement(new eg(8616367071867792664L));
      f.addElement(new eg(-4282316542864333194L));
      f.addElement(new eg(-2545051294569747350L));
      f.addElement(new eg(3290574210976186150L));
      f.addElement(new eg(-8753690014974272703L));
      f.addElement(new eg(8659381089804236954L));
      f.addElement(new eg(-2409942674398036376L));
      f.addElement(new eg(7750048970399061657L));
      f.addElement(new eg(-789290503342120888L));
      f.addElement(new eg(2927474684425256392L));
      f.addElement(new eg(-9101761743843246406L));
      f.addElement(new eg(-429216598913022492L));
      f.addElement(new eg(4149994427975299611L));
      f.addElement(new eg(223186608505234238L));
      f.addElement(new eg(-7443678084788459735L));
      f.addElement(new eg(-7735606374845749346L));
      f.addElement(new eg(-2194722289063507558L));
      f.addElement(new eg(-3521634310430352824L));
      f.addElement(new eg(5731911624431499037L));
      f.addElement(new eg(-2413334178642699465L));
      f.addElement(new eg(9202262219542946324L));
      f.addElement(new eg(-5172218499683215969L));
      f.addElement(new eg(7286666530429943691L));
      f.addElement(new eg(1094759868721852450L));
      f.addElement(new eg(3187707871974956208L));
      f.addElement(new eg(115004209807341359L));
      f.addElement(new eg(8367902920353098522L));
      f.addElement(new eg(-3061648916699785760L));
      f.addElement(new eg(-1187224987749946657L));
      f.addElement(new eg(-142654138842397396L));
      f.addElement(new eg(-6117623466228025378L));
      f.addElement(new eg(799875722879925801L));
      f.addElement(new eg(5307069107500730199L));
      f.addElement(new eg(-7564082421061093777L));
      f.addElement(new eg(-2377455759662491061L));
      f.addElement(new eg(-825070436466456577L));
      f.addElement(new eg(-3339535005405703142L));
      f.addElement(new eg(5811294844084001720L));
      f.addElement(new eg(4767660361139029737L));
      f.addElement(new eg(3140848120338802304L));
      f.addElement(new eg(1707741201958608463L));
      f.addElement(new eg(2170107505517865808L));
      f.addElement(new eg(-6398327205745011050L));
      f.addElement(new eg(-6008362569782171598L));
      f.addElement(new eg(-6006211854286884232L));
      f.addElement(new eg(-4205632779341676649L));
      f.addElement(new eg(2235005658239300620L));
      f.addElement(new eg(-750296205199445012L));
      f.addElement(new eg(-4209694631470448095L));
      f.addElement(new eg(766038818720327986L));
      f.addElement(new eg(5120003120919134217L));
      f.addElement(new eg(-2112335758634927498L));
      f.addElement(new eg(3569535029578484790L));
      f.addElement(new eg(8516621782526276077L));
      f.addElement(new eg(-2468690338564002319L));
      f.addElement(new eg(-6365230725696238827L));
      f.addElement(new eg(6742399575540176188L));
      f.addElement(new eg(-3194705598168983547L));
      f.addElement(new eg(-3455665514698955011L));
      f.addElement(new eg(5627865149330735503L));
      f.addElement(new eg(1441818743359775518L));
      f.addElement(new eg(-2364867330339869253L));
      f.addElement(new eg(-3441230893118267194L));
      f.addElement(new eg(5121324668106037848L));
      f.addElement(new eg(722930614258283495L));
      f.addElement(new eg(-92943116633673997L));
      f.addElement(new eg(-2952661811889312655L));
      f.addElement(new eg(5945029270446311381L));
      f.addElement(new eg(7936479798774047657L));
      f.addElement(new eg(8755297202840550703L));
      f.addElement(new eg(-3020964749356312704L));
      f.addElement(new eg(-8668243733742682811L));
      f.addElement(new eg(5806045887589033885L));
      f.addElement(new eg(-9073928392281610264L));
      f.addElement(new eg(1527026152360477696L));
      f.addElement(new eg(-2147020812317089849L));
      f.addElement(new eg(7939180838640747761L));
      f.addElement(new eg(1663054321920210181L));
      f.addElement(new eg(-6587256631607224353L));
      f.addElement(new eg(7581168589380808438L));
      f.addElement(new eg(-3658436545592437235L));
      f.addElement(new eg(-7779473974533786017L));
      f.addElement(new eg(-3915526904623546343L));
      f.addElement(new eg(-2006495597857436576L));
      f.addElement(new eg(-6876338838989839509L));
      f.addElement(new eg(734857315053330617L));
      f.addElement(new eg(6745730051400040777L));
      f.addElement(new eg(-4240603594192857064L));
      f.addElement(new eg(-6398415489667927213L));
      f.addElement(new eg(-1934925127033823348L));
      f.addElement(new eg(2738463890685798156L));
      f.addElement(new eg(5017228534613316138L));
      f.addElement(new eg(-391142062052289160L));
      f.addElement(new eg(4977117293813930899L));
      f.addElement(new eg(9194877255100748238L));
      f.addElement(new eg(8433256600992161833L));
      // None of these clones touches i or the order of f. i is read only after a0 returns and
      // counts every append above and below.
      e = (int[])e.clone();
      f.addElement(new eg(-2086920002068743877L));
      f.addElement(new eg(-9113767559417910294L));
      f.addElement(new eg(5702438966984086964L));
      f.addElement(new eg(-5182252368301696426L));
      f.addElement(new eg(-6043607177522786823L));
      f.addElement(new eg(-3876333622289386232L));
      f.addElement(new eg(-33010249615103037L));
      f.addElement(new eg(-8670049311103775153L));
      f.addElement(new eg(1445207106640852892L));
      f.addElement(new eg(4795543300346262495L));
      f.addElement(new eg(-8243336320442966523L));
      f.addElement(new eg(-6474768981457184762L));
      f.addElement(new eg(-4813343919513497756L));
      f.addElement(new eg(9168876990673691127L));
      f.addElement(new eg(989861052038539313L));
      f.addElement(new eg(-2331699644341333411L));
      f.addElement(new eg(4435313421397605234L));
      f.addElement(new eg(4364514602501089625L));
      f.addElement(new eg(37041160317717415L));
      f.addElement(new eg(-1505941994740781902L));
      f.addElement(new eg(-2435399625487693466L));
      f.addElement(new eg(3468290263150684701L));
      f.addElement(new eg(-3524150911290806474L));
      f.addElement(new eg(-8600937471145831610L));
      f.addElement(new eg(14678063102649125L));
      f.addElement(new eg(-1688374499941842750L));
      f.addElement(new eg(-3518315446696517506L));
      f.addElement(new eg(8051540375214523766L));
      f.addElement(new eg(7210882331088426490L));
      f.addElement(new eg(2308900672652857458L));
      f.addElement(new eg(5774706414047296640L));
      f.addElement(new eg(7859254784970078235L));
      f.addElement(new eg(-4743269517195124464L));
      f.addElement(new eg(-4530227545411444052L));
      f.addElement(new eg(-354032255194903017L));
      f.addElement(new eg(-738844411141094085L));
      f.addElement(new eg(7185463437679583069L));
      f.addElement(new eg(-8452204547679006324L));
      f.addElement(new eg(1374910878377671431L));
      f.addElement(new eg(-1536747076342465652L));
      f.addElement(new eg(2920679284436447426L));
      f.addElement(new eg(694386953857955632L));
      f.addElement(new eg(9203189360479729660L));
      f.addElement(new eg(-2520762832270057508L));
      f.addElement(new eg(-3489406078163819556L));
      f.addElement(new eg(4145522153828899881L));
      f.addElement(new eg(-1476733898365017209L));
      f.addElement(new eg(-1684818104354399842L));
      f.addElement(new eg(-992775273633300870L));
      f.addElement(new eg(-3767743000965095532L));
      f.addElement(new eg(-7168803153652802721L));
      f.addElement(new eg(-5752458311693639187L));
      f.addElement(new eg(2967258597606975137L));
      f.addElement(new eg(-4666184999648457063L));
      f.addElement(new eg(8008309286644644919L));
      f.addElement(new eg(-5615056583170677514L));
      f.addElement(new eg(3244089819279996237L));
      f.addElement(new eg(-5617450332560792369L));
      f.addElement(new eg(-7123224266069071649L));
      f.addElement(new eg(-6618851979845771244L));
      f.addElement(new eg(7567924314739275621L));
      f.addElement(new eg(3401854330948923653L));
      f.addElement(new eg(3032024286834605634L));
      f.addElement(new eg(-3997192006502739672L));
      f.addElement(new eg(3572363746147386973L));
      f.addElement(new eg(-3803033657572977286L));
      f.addElement(new eg(4084979060734307378L));
      f.addElement(new eg(-6038598485882517688L));
      f.addElement(new eg(-309298749245812639L));
      f.addElement(new eg(-129867456228222187L));
      f.addElement(new eg(8149599445618642859L));
      f.addElement(new eg(-6482818372561528784L));
      f.addElement(new eg(4408673435377730065L));
      f.addElement(new eg(7000339912837268979L));
      f.addElement(new eg(4048986900067634472L));
      f.addElement(new eg(7618824900373912976L));
      f.addElement(new eg(-5035813675826834745L));
      f.addElement(new eg(5262867743554332500L));
      f.addElement(new eg(-8033954039336047828L));
      f.addElement(new eg(1420906895087129849L));
      f.addElement(new eg(8542516033182089814L));
      f.addElement(new eg(1485835575027569808L));
      f.addElement(new eg(4613629619838913047L));
      f.addElement(new eg(-4313754088037979463L));
      f.addElement(new eg(8290152035627782657L));
      f.addElement(new eg(-3844566083032656940L));
      f.addElement(new eg(3649181906050768425L));
      f.addElement(new eg(868373140068924551L));
      f.addElement(new eg(-6078230671609816034L));
      e = (int[])e.clone();
      f.addElement(new eg(-1027039490200522954L));
      f.addElement(new eg(7002879594254459058L));
      f.addElement(new eg(7357090323829766899L));
      f.addElement(new eg(-8526991982985762152L));
      f.addElement(new eg(2212320188118040338L));
      f.addElement(new eg(367847268441980261L));
      f.addElement(new eg(-3667992109425152382L));
      f.addElement(new eg(-6011751783833387857L));
      f.addElement(new eg(-3694679288634678065L));
      f.addElement(new eg(-8855228992867958371L));
      f.addElement(new eg(-3552976935719714805L));
      f.addElement(new eg(8435819279672663848L));
      f.addElement(new eg(1373077841745172538L));
      f.addElement(new eg(-8162283185019172946L));
      f.addElement(new eg(1879232707746235688L));
      f.addElement(new eg(2740642344923841352L));
      f.addElement(new eg(-5544604537972783598L));
      f.addElement(new eg(7583163286042220536L));
      f.addElement(new eg(6212938209662040011L));
      f.addElement(new eg(-526052310363092154L));
      f.addElement(new eg(8010299165715199255L));
      f.addElement(new eg(9054081440038792103L));
      f.addElement(new eg(-285468729602449520L));
      f.addElement(new eg(-5358429602778973688L));
      f.addElement(new eg(7684170990948700752L));
      f.addElement(new eg(2498021551129681484L));
      f.addElement(new eg(-7086683551895413211L));
      f.addElement(new eg(-8021853890565900969L));
      f.addElement(new eg(1492049566408819590L));
      f.addElement(new eg(7111244858568482381L));
      f.addElement(new eg(3762726661676011454L));
      f.addElement(new eg(3068494279130666783L));
      f.addElement(new eg(7433962314707939296L));
      f.addElement(new eg(2136138694589610309L));
      f.addElement(new eg(-8033721288663934757L));
      f.addElement(new eg(5309482447098376780L));
      f.addElement(new eg(1093176032370818726L));
      f.addElement(new eg(-4744878096133962294L));
      f.addElement(new eg(333212342409405876L));
      f.addElement(new eg(4339296867260740303L));
      f.addElement(new eg(6485222701072705167L));
      f.addElement(new eg(1012075253880564736L));
      f.addElement(new eg(-2299490952849896802L));
      f.addElement(new eg(5091139084569322549L));
      f.addElement(new eg(-3022148278765307957L));
      f.addElement(new eg(-1724130357346973517L));
      f.addElement(new eg(2209894793778639371L));
      f.addElement(new eg(6571172572495355810L));
      f.addElement(new eg(2675072924067399412L));
      f.addElement(new eg(7896726032751801605L));
      f.addElement(new eg(4657704151767682649L));
      f.addElement(new eg(6133146725134142499L));
      f.addElement(new eg(4113024321495310504L));
      f.addElement(new eg(1340232511119899870L));
      f.addElement(new eg(-1835860015356595487L));
      f.addElement(new eg(-5927123083225602572L));
      f.addElement(new eg(-3778441748582061234L));
      f.addElement(new eg(5015800513853253916L));
      f.addElement(new eg(-7556212108347784239L));
      f.addElement(new eg(-7232600143890557533L));
      f.addElement(new eg(6745812926196022092L));
      f.addElement(new eg(6461412981653940472L));
      f.addElement(new eg(-177749354122381274L));
      f.addElement(new eg(6597486696201924653L));
      f.addElement(new eg(5089465975147832515L));
      f.addElement(new eg(-4460607680597205386L));
      f.addElement(new eg(-8454208646724457261L));
      f.addElement(new eg(7760988370478067634L));
      f.addElement(new eg(-8667091622594848223L));
      f.addElement(new eg(-5147146563704865125L));
      f.addElement(new eg(4252042145891184404L));
      f.addElement(new eg(-2953895170610991971L));
      f.addElement(new eg(3321973309984783657L));
      f.addElement(new eg(-825331127054839418L));
      f.addElement(new eg(2463677395844554429L));
      f.addElement(new eg(-6008118961526383929L));
      f.addElement(new eg(3726998627927677864L));
      f.addElement(new eg(-3346043938126445041L));
      f.addElement(new eg(-8573308259185577038L));
      f.addElement(new eg(-3420448253463381436L));
      f.addElement(new eg(-7456276158081086156L));
      f.addElement(new eg(-599611289022683594L));
      f.addElement(new eg(-1831754007311995639L));
      f.addElement(new eg(-1506739478236365521L));
      f.addElement(new eg(7362597128341674616L));
      f.addElement(new eg(-1936633937001683634L));
      f.addElement(new eg(-571030299720204331L));
      f.addElement(new eg(-7626600788323857433L));
      f.addElement(new eg(1562817123702703187L));
      f.addElement(new eg(-2191000554329353144L));
      f.addElement(new eg(-2483287655371029973L));
      f.addElement(new eg(7900992236659475046L));
      f.addElement(new eg(-5172485915432214948L));
      f.addElement(new eg(-1330942092281593587L));
      f.addElement(new eg(-2831102750513148326L));
      f.addElement(new eg(-4997312733250240823L));
      f.addElement(new eg(6781305561108462848L));
      f.addElement(new eg(-8564190770594368844L));
      f.addElement(new eg(8447686962426910597L));
      f.addElement(new eg(6489698248485472326L));
      f.addElement(new eg(-5400084273744768131L));
      f.addElement(new eg(1274100928750146574L));
      f.addElement(new eg(-342405979719472397L));
      f.addElement(new eg(2204574806148206755L));
      f.addElement(new eg(5800991850321244123L));
      f.addElement(new eg(8353472265673502L));
      f.addElement(new eg(-9025227788864501291L));
      f.addElement(new eg(2019391003960897960L));
      f.addElement(new eg(2713822983451117284L));
      f.addElement(new eg(2933436148228996015L));
      f.addElement(new eg(-7445535521897487648L));
      f.addElement(new eg(7473166471661992394L));
      f.addElement(new eg(-3551868576345640890L));
      f.addElement(new eg(2717110746956219763L));
      f.addElement(new eg(-6434213946901897962L));
      f.addElement(new eg(-5426644072640388561L));
      f.addElement(new eg(1519079222566349519L));
      f.addElement(new eg(4543821134943205275L));
      f.addElement(new eg(-212464093129983141L));
      f.addElement(new eg(-820389850418338010L));
      f.addElement(new eg(-1460370394541071350L));
      f.addElement(new eg(6032093569681679376L));
      f.addElement(new eg(8331082910327157703L));
      f.addElement(new eg(6137543304149200088L));
      f.addElement(new eg(4155228500298209043L));
      f.addElement(new eg(2853296147557128213L));
      f.addElement(new eg(-5896957812311442821L));
      f.addElement(new eg(734181634508964264L));
      f.addElement(new eg(-3729256118290306772L));
      f.addElement(new eg(413393348859190487L));
      f.addElement(new eg(-6656295484830749408L));
      f.addElement(new eg(4984340680730942480L));
      f.addElement(new eg(6286714104015792903L));
      f.addElement(new eg(6388229666138358911L));
      f.addElement(new eg(5740986483091011317L));
      f.addElement(new eg(6787401272913632480L));
      f.addElement(new eg(-8198443221120842202L));
      f.addElement(new eg(-8232842145276678333L));
      f.addElement(new eg(-7232451465906958685L));
      f.addElement(new eg(-460614421012542521L));
      e = (int[])e.clone();
      f.addElement(new eg(7497281628739660658L));
      f.addElement(new eg(4007163465553607111L));
      f.addElement(new eg(-7850495003934866365L));
      f.addElement(new eg(-2438388054864264542L));
      f.addElement(new eg(6559039070672799697L));
      f.addElement(new eg(1598936718672976160L));
      f.addElement(new eg(3749862160027333001L));
      f.addElement(new eg(-5250580523009418734L));
      f.addElement(new eg(-8494969622063899497L));
      f.addElement(new eg(8267395826286002627L));
      f.addElement(new eg(-7169107060357269381L));
      f.addElement(new eg(8296218862333584820L));
      f.addElement(new eg(-2372952160001500597L));
      f.addElement(new eg(-2510292080928195732L));
      f.addElement(new eg(-4065792652090184133L));
      f.addElement(new eg(-8924324130996701974L));
      f.addElement(new eg(-502174522740270461L));
      f.addElement(new eg(8758707608462016944L));
      f.addElement(new eg(-8929953996889912149L));
      f.addElement(new eg(-6509978750245684561L));
      f.addElement(new eg(-4645509317261509821L));
      f.addElement(new eg(-3773877415653277693L));
      f.addElement(new eg(4297873260404535887L));
      f.addElement(new eg(-3155687133847590902L));
      f.addElement(new eg(940014318956141273L));
      f.addElement(new eg(4797052911828440847L));
      f.addElement(new eg(4195460830145060363L));
      f.addElement(new eg(-9186496499544095740L));
      f.addElement(new eg(6854983401018828608L));
      f.addElement(new eg(-9005930782726664883L));
      f.addElement(new eg(4626244908417898591L));
      f.addElement(new eg(8792264571993935177L));
      f.addElement(new eg(-2075102224763351506L));
      f.addElement(new eg(-382798360274641868L));
      f.addElement(new eg(1085048720536376576L));
      f.addElement(new eg(1096126926813572859L));
      f.addElement(new eg(1482285082230240639L));
      f.addElement(new eg(-7801388006646601951L));
      f.addElement(new eg(5635129567463358293L));
      f.addElement(new eg(1445667658667028663L));
      f.addElement(new eg(6737980369548566590L));
      f.addElement(new eg(-3371802389606281949L));
      f.addElement(new eg(-1968126106693991969L));
      f.addElement(new eg(2932515985365963678L));
      f.addElement(new eg(1628800594164646817L));
      f.addElement(new eg(-1002832145434990277L));
      f.addElement(new eg(-1869113814070412042L));
      f.addElement(new eg(4900590971418489326L));
      f.addElement(new eg(-1150134991483204153L));
      f.addElement(new eg(581348438216450843L));
      f.addElement(new eg(7964766432197217450L));
      f.addElement(new eg(6777243364283337174L));
      f.addElement(new eg(-7203922674228005445L));
      f.addElement(new eg(3394240385257086628L));
      f.addElement(new eg(407756517917621748L));
      f.addElement(new eg(6284220327287748807L));
      f.addElement(new eg(7645556290306306069L));
      f.addElement(new eg(-1936187966350856082L));
      f.addElement(new eg(80054409241211881L));
      f.addElement(new eg(6134156436292230062L));
      f.addElement(new eg(-6000597980314611738L));
      f.addElement(new eg(8582259996680901966L));
      f.addElement(new eg(554204413841735517L));
      f.addElement(new eg(-3375892078370631971L));
      f.addElement(new eg(-351094901497009453L));
      f.addElement(new eg(-5980070022184694544L));
      f.addElement(new eg(3393331426883040255L));
      f.addElement(new eg(-6071694039100112718L));
      f.addElement(new eg(-2621742499866689275L));
      f.addElement(new eg(-7239960910115966326L));
      f.addElement(new eg(-8177599072234753122L));
      f.addElement(new eg(-606794898282267525L));
      f.addElement(new eg(-1579966292445554219L));
      f.addElement(new eg(-2255032499163522403L));
      f.addElement(new eg(3859497943512857730L));
      f.addElement(new eg(-239640924788823769L));
      f.addElement(new eg(7821808932433765812L));
      f.addElement(new eg(6458954683434205361L));
      f.addElement(new eg(-1606656053214495261L));
      f.addElement(new eg(-7224649320801122777L));
      f.addElement(new eg(-5294991245384962125L));
      f.addElement(new eg(402642874804010724L));
      f.addElement(new eg(1874272863095862821L));
      f.addElement(new eg(6645710503399402498L));
      f.addElement(new eg(-5065937258963443755L));
      f.addElement(new eg(-4934101211186804687L));
      f.addElement(new eg(-7241348861885950001L));
      f.addElement(new eg(4402536504645708027L));
      f.addElement(new eg(-8847790611070206033L));
      f.addElement(new eg(-6334626109661995369L));
      f.addElement(new eg(4804446783194317020L));
      f.addElement(new eg(-5069696509586257932L));
      f.addElement(new eg(6531553512281578870L));
      f.addElement(new eg(4907117363212312137L));
      f.addElement(new eg(5441845861929560734L));
      f.addElement(new eg(4720401615988656230L));
      f.addElement(new eg(-539510494375813112L));
      f.addElement(new eg(-3707835263204632143L));
      f.addElement(new eg(6643064839307066400L));
      f.addElement(new eg(5589995299011990007L));
      f.addElement(new eg(4407816889310864044L));
      f.addElement(new eg(6931144503976239634L));
      f.addElement(new eg(690027112421432857L));
      f.addElement(new eg(728341586876081618L));
      f.addElement(new eg(-2399205765061859144L));
      f.addElement(new eg(-2556605762309073599L));
      f.addElement(new eg(-8392824416039148856L));
      f.addElement(new eg(-3163407045945196054L));
      f.addElement(new eg(8155216963322390663L));
      f.addElement(new eg(-314276260050037396L));
      f.addElement(new eg(-5002142315322254721L));
      f.addElement(new eg(5009860492958384569L));
      f.addElement(new eg(-6589170446624690807L));
      f.addElement(new eg(-6585840210623924889L));
      f.addElement(new eg(-6945914922980575227L));
      f.addElement(new eg(-3769567469995892576L));
      f.addElement(new eg(-3265314885013511925L));
      f.addElement(new eg(-5110303573844848852L));
      f.addElement(new eg(7928638053460089688L));
      f.addElement(new eg(-8784361045122463046L));
      f.addElement(new eg(-5473333535939104239L));
      f.addElement(new eg(-5035529399543171783L));
      e = (int[])e.clone();
      f.addElement(new eg(-5691464057519151794L));
      f.addElement(new eg(1229939409323096517L));
      f.addElement(new eg(-2800291735276376667L));
      f.addElement(new eg(-3311801703335300706L));
      f.addElement(new eg(-2161209337440924860L));
      f.addElement(new eg(3964631296401818099L));
      f.addElement(new eg(-4855258095191173037L));
      f.addElement(new eg(-5043971033303534128L));
      f.addElement(new eg(6534293948820578686L));
      f.addElement(new eg(-2618713285586196610L));
      f.addElement(new eg(-1112722611200490439L));
      f.addElement(new eg(6176112273194095711L));
      f.addElement(new eg(-3530673821102025769L));
      f.addElement(new eg(6785564366040742096L));
      f.addElement(new eg(377758857252750455L));
      f.addElement(new eg(-2473913880484691881L));
      f.addElement(new eg(-4935625675403550956L));
      f.addElement(new eg(-7529263759253251446L));
      f.addElement(new eg(-7513090489808440382L));
      f.addElement(new eg(-1403254533209111133L));
      f.addElement(new eg(3175246929333977764L));
      f.addElement(new eg(-2662826602081948244L));
      f.addElement(new eg(2235627530868092660L));
      f.addElement(new eg(-4090229871716769670L));
      f.addElement(new eg(-4820808214653109272L));
      f.addElement(new eg(3620789345441372277L));
      f.addElement(new eg(-4391497373259575365L));
      f.addElement(new eg(9117711999444795473L));
      f.addElement(new eg(-5933257728716927299L));
      f.addElement(new eg(-4032007605110441872L));
      f.addElement(new eg(-6878168811020915563L));
      f.addElement(new eg(-458978772461500702L));
      f.addElement(new eg(1743308941724289230L));
      f.addElement(new eg(-3734548171314692814L));
      f.addElement(new eg(2066123817284515153L));
      f.addElement(new eg(4082254547346775243L));
      f.addElement(new eg(-2544544833100354122L));
      f.addElement(new eg(-5894597023539018390L));
      f.addElement(new eg(3144315185273092354L));
      f.addElement(new eg(5694367439490853546L));
      f.addElement(new eg(-6299627652183730712L));
      f.addElement(new eg(2747635410636157462L));
      f.addElement(new eg(-6916293477983537003L));
      f.addElement(new eg(4180299655590288439L));
      f.addElement(new eg(-3522354577570580871L));
      f.addElement(new eg(-7444715872312228365L));
      f.addElement(new eg(-8271709387124536061L));
      f.addElement(new eg(6030501890674764283L));
      f.addElement(new eg(1059768733618373673L));
      f.addElement(new eg(216926079382547738L));
      f.addElement(new eg(159918751287154850L));
      f.addElement(new eg(4760414852878532457L));
      f.addElement(new eg(-595326046436130177L));
      f.addElement(new eg(5191021443496676218L));
      f.addElement(new eg(-8896762229561457372L));
      f.addElement(new eg(-5439574919837659508L));
      f.addElement(new eg(8002648104492319153L));
      f.addElement(new eg(1232527701835603286L));
      f.addElement(new eg(-6478402505099086003L));
      f.addElement(new eg(-3854803436219053617L));
      f.addElement(new eg(2352866586335010129L));
      f.addElement(new eg(-4161658657162556849L));
      f.addElement(new eg(-9067760931224466574L));
      f.addElement(new eg(1127298805185843788L));
      f.addElement(new eg(5523797188580691975L));
      f.addElement(new eg(767431271169344319L));
      f.addElement(new eg(-8718554986678256319L));
      f.addElement(new eg(7328480374258689130L));
      f.addElement(new eg(-8966894462804101502L));
      f.addElement(new eg(-3230188878009927229L));
      f.addElement(new eg(-5764087336740690291L));
      f.addElement(new eg(-1540317688905527295L));
      f.addElement(new eg(-7836503578137627809L));
      f.addElement(new eg(3610793102409007577L));
      f.addElement(new eg(7323006118176561991L));
      e = (int[])e.clone();
      f.addElement(new eg(-2792735177154564721L));
      f.addElement(new eg(762420647071040998L));
      f.addElement(new eg(5118462095784456874L));
      f.addElement(new eg(-5317094389381206931L));
      f.addElement(new eg(4116201802535535658L));
      f.addElement(new eg(8331936218806845104L));
      f.addElement(new eg(8796455680986532860L));
      f.addElement(new eg(477014186260735152L));
      f.addElement(new eg(5385134779607996023L));
      f.addElement(new eg(5512579392174934724L));
      f.addElement(new eg(-4425680054843917747L));
      f.addElement(new eg(-5611686694813211124L));
      f.addElement(new eg(2811248602813028173L));
      f.addElement(new eg(-5151095056139481758L));
      f.addElement(new eg(2965450388245562268L));
      f.addElement(new eg(-6289389699423422622L));
      f.addElement(new eg(-5432104490883999789L));
      f.addElement(new eg(1707741201927151180L));
      f.addElement(new eg(2823478888455984969L));
      f.addElement(new eg(-2373992874706449878L));
      f.addElement(new eg(4880164720035522528L));
      f.addElement(new eg(5130255478809887011L));
      f.addElement(new eg(2818536025064613376L));
      f.addElement(new eg(766038818753358131L));
      f.addElement(new eg(2704304792147011821L));
      f.addElement(new eg(-4597304526691080269L));
      f.addElement(new eg(2811248602812438348L));
      f.addElement(new eg(2888546101767864226L));
      f.addElement(new eg(-8968476209833236133L));
      f.addElement(new eg(-8312283625780900458L));
      f.addElement(new eg(5736657199169166159L));
      f.addElement(new eg(1494619595351077991L));
      f.addElement(new eg(-6765644048474567915L));
      f.addElement(new eg(-3949730229377800781L));
      f.addElement(new eg(-2444321219615421927L));
      f.addElement(new eg(-6506682330299582407L));
      f.addElement(new eg(2964692115901714599L));
      f.addElement(new eg(-741470797024408505L));
      f.addElement(new eg(-8738478384626469405L));
      f.addElement(new eg(-599738987350573874L));
      f.addElement(new eg(2201723576493750330L));
      f.addElement(new eg(7395053248806227053L));
      f.addElement(new eg(5766862410896482229L));
      f.addElement(new eg(2932945217547434069L));
      f.addElement(new eg(7720261493132482164L));
      f.addElement(new eg(1378199150165934785L));
      f.addElement(new eg(3327619578489524147L));
      f.addElement(new eg(-2686335579262966562L));
      f.addElement(new eg(-6179181508343823976L));
      f.addElement(new eg(3074553651337619767L));
      f.addElement(new eg(5630664524143618159L));
      f.addElement(new eg(-5436067192687547604L));
      f.addElement(new eg(-4564049215365681234L));
      f.addElement(new eg(-4745121108635731105L));
      f.addElement(new eg(9088542483303001627L));
      f.addElement(new eg(258070469383857302L));
      f.addElement(new eg(8111101249745866608L));
      f.addElement(new eg(8086439720356635800L));
      f.addElement(new eg(3260526383362844138L));
      f.addElement(new eg(-597159383029370953L));
      f.addElement(new eg(-28086627062223249L));
      f.addElement(new eg(8876408871081575436L));
      f.addElement(new eg(-206183520566598904L));
      f.addElement(new eg(-6325450156796028615L));
      f.addElement(new eg(5447154064440631420L));
      f.addElement(new eg(185448234052470260L));
      f.addElement(new eg(1517644085807418781L));
      f.addElement(new eg(-1109164314902581947L));
      e = (int[])e.clone();
      f.addElement(new eg(38035087525264307L));
      f.addElement(new eg(8331962339884209620L));
      f.addElement(new eg(3365121806313398097L));
      f.addElement(new eg(-2291864547308546579L));
      f.addElement(new eg(4832555078781745235L));
      f.addElement(new eg(5442880542610258049L));
      f.addElement(new eg(2847440667400126878L));
      f.addElement(new eg(-6762236912902002919L));
      f.addElement(new eg(690005129023036689L));
      f.addElement(new eg(5913506662051177714L));
      f.addElement(new eg(8036162844820029350L));
      f.addElement(new eg(377837300587021398L));
      f.addElement(new eg(5335073532824288336L));
      f.addElement(new eg(-5356069983649885454L));
      f.addElement(new eg(-8646499649754007446L));
      f.addElement(new eg(4900590971452043758L));
      f.addElement(new eg(-739157255052417411L));
      f.addElement(new eg(-1286295115781589710L));
      f.addElement(new eg(-4020546788717873140L));
      f.addElement(new eg(-5004137967549770487L));
      f.addElement(new eg(-3493933116346359375L));
      f.addElement(new eg(5854383503486475315L));
      f.addElement(new eg(-1855727667206040353L));
      f.addElement(new eg(7647874019835829280L));
      f.addElement(new eg(5664418602140343198L));
      f.addElement(new eg(-559364186695984834L));
      f.addElement(new eg(4685288119923761599L));
      f.addElement(new eg(1449710706234668956L));
      f.addElement(new eg(-2557483673580452231L));
      f.addElement(new eg(-6122870540613800560L));
      f.addElement(new eg(2705302334791800146L));
      f.addElement(new eg(-5821788982665233187L));
      f.addElement(new eg(-5827599012521520103L));
      f.addElement(new eg(-4068588013971054876L));
      f.addElement(new eg(1911581830227868475L));
      f.addElement(new eg(-2226598158209699202L));
      f.addElement(new eg(1415060193835326728L));
      f.addElement(new eg(-7263050111907444286L));
      f.addElement(new eg(-3774990147294869883L));
      f.addElement(new eg(123337096935349398L));
      f.addElement(new eg(-7591304814681308586L));
      f.addElement(new eg(7652979203836660875L));
      f.addElement(new eg(-775572058491804249L));
      f.addElement(new eg(-8852314896481532957L));
      f.addElement(new eg(2209378475873443426L));
      f.addElement(new eg(4407699179864379518L));
      f.addElement(new eg(-6589303809718588824L));
      f.addElement(new eg(-3594869449783312390L));
      f.addElement(new eg(-2990276037045354589L));
      f.addElement(new eg(7255701706494437045L));
      f.addElement(new eg(7435496782625797236L));
      f.addElement(new eg(-6803155008138464079L));
      f.addElement(new eg(-5546628977992825501L));
      f.addElement(new eg(-1542121893515465658L));
      f.addElement(new eg(2712584152171347801L));
      f.addElement(new eg(-6868927547052826576L));
      f.addElement(new eg(4337382131751213823L));
      f.addElement(new eg(-5426064120955548020L));
      f.addElement(new eg(-6184819260699712620L));
      f.addElement(new eg(-2589191555767495445L));
      f.addElement(new eg(6317081919175080413L));
      f.addElement(new eg(773990169170706478L));
      f.addElement(new eg(5621553365383814159L));
      f.addElement(new eg(3677678199416332952L));
      f.addElement(new eg(1839067028468886312L));
      f.addElement(new eg(1914036678975496900L));
      f.addElement(new eg(-681145279855382192L));
      f.addElement(new eg(-8098628190546507230L));
      f.addElement(new eg(4406846777562184087L));
      f.addElement(new eg(5097448444383050934L));
      f.addElement(new eg(6678021090791964637L));
      f.addElement(new eg(-7056503603970609693L));
      f.addElement(new eg(-8178019239459081035L));
      f.addElement(new eg(738089583966189228L));
      f.addElement(new eg(913832930811657796L));
      f.addElement(new eg(872592953746404148L));
      f.addElement(new eg(5592936393951152484L));
      f.addElement(new eg(3763007037945908219L));
      f.addElement(new eg(-4970515612768777248L));
      f.addElement(new eg(-6220233888360068974L));
      f.addElement(new eg(6386924399702383079L));
      f.addElement(new eg(1744574628940026421L));
      f.addElement(new eg(4834024847993277491L));
      f.addElement(new eg(-2547579671569254084L));
      f.addElement(new eg(2489305632383464013L));
      f.addElement(new eg(-6371807873161526548L));
      f.addElement(new eg(-1366615902398652591L));
      f.addElement(new eg(-8892077947447391648L));
      f.addElement(new eg(6307872243403384411L));
      f.addElement(new eg(-5820240716695423549L));
      f.addElement(new eg(6208226458580445885L));
      f.addElement(new eg(1998366200584812637L));
      f.addElement(new eg(446461535543912110L));
      f.addElement(new eg(7364387078827335130L));
      f.addElement(new eg(-1362781651586972352L));
      f.addElement(new eg(-5102639812376612442L));
      f.addElement(new eg(-7009970424343665059L));
      f.addElement(new eg(-4163833158692274531L));
      f.addElement(new eg(-6771423428012901122L));
      f.addElement(new eg(8727591309238618658L));
      f.addElement(new eg(1337205780927470227L));
      f.addElement(new eg(6531746195000024732L));
      f.addElement(new eg(-1044168803469985568L));
      f.addElement(new eg(-1503699226891214654L));
      f.addElement(new eg(329301375011541867L));
      f.addElement(new eg(-6040149285082456588L));
      f.addElement(new eg(-4525531197240722252L));
      f.addElement(new eg(5518891361841726468L));
      f.addElement(new eg(6602569043431683828L));
      f.addElement(new eg(-3493281448188882552L));
      f.addElement(new eg(3682892785392912757L));
      f.addElement(new eg(1300195188398025457L));
      f.addElement(new eg(-3088470675206560547L));
      f.addElement(new eg(2498059286178807959L));
      f.addElement(new eg(-7057536228394332511L));
      f.addElement(new eg(3501283769632412917L));
      f.addElement(new eg(3908425680627700432L));
      f.addElement(new eg(5191258618148146624L));
      f.addElement(new eg(4767997593197100074L));
      f.addElement(new eg(6748351252418597275L));
      f.addElement(new eg(111512453041882887L));
      f.addElement(new eg(-3307326607366149929L));
      f.addElement(new eg(8395017799121435038L));
      f.addElement(new eg(720949669058901724L));
      f.addElement(new eg(-606189337830269299L));
      f.addElement(new eg(9196286682894753249L));
      f.addElement(new eg(2609771582309869548L));
      f.addElement(new eg(839764934270197901L));
      f.addElement(new eg(-4034458772561793068L));
      f.addElement(new eg(-209066245679453755L));
      f.addElement(new eg(8769917149370283550L));
      f.addElement(new eg(-1207149327884128150L));
      f.addElement(new eg(8474620286637054156L));
      f.addElement(new eg(7978914339232331505L));
      f.addElement(new eg(9202939166742614606L));
      f.addElement(new eg(5445240380560578351L));
      f.addElement(new eg(6138127387843540871L));
      f.addElement(new eg(-1501743881881788162L));
      f.addElement(new eg(6955418899431356019L));
      f.addElement(new eg(-3443756457630385634L));
      f.addElement(new eg(-4466810098954896478L));
      f.addElement(new eg(-1824891353626430996L));
      f.addElement(new eg(-6256010046818671514L));
      f.addElement(new eg(-4164521687918449449L));
      f.addElement(new eg(-3370362361771157649L));
      f.addElement(new eg(-7659980075857807964L));
      f.addElement(new eg(4252145472700524025L));
      f.addElement(new eg(8074518862055420130L));
      f.addElement(new eg(7654524624163845039L));
      f.addElement(new eg(-6507595359428102966L));
      f.addElement(new eg(-9178441975531783452L));
      f.addElement(new eg(-175563434412132594L));
      f.addElement(new eg(650338790836923174L));
      f.addElement(new eg(-8383036550934344591L));
      f.addElement(new eg(192787150769934916L));
      f.addElement(new eg(-7782029472902406452L));
      f.addElement(new eg(8287427402621705428L));
      f.addElement(new eg(-2359960838068902096L));
      f.addElement(new eg(-1649517923484515627L));
      f.addElement(new eg(4831974461802631082L));
      f.addElement(new eg(7138002363105396472L));
      f.addElement(new eg(-1974579991230236109L));
      f.addElement(new eg(-1542177872536376713L));
      f.addElement(new eg(2791178300304796041L));
      f.addElement(new eg(6679083562568484232L));
      f.addElement(new eg(-597918280814014122L));
      f.addElement(new eg(3897582389783172345L));
      f.addElement(new eg(7927019610011882908L));
      f.addElement(new eg(3681720997812331797L));
      f.addElement(new eg(1839912383357089098L));
      f.addElement(new eg(-3120590250540849014L));
      f.addElement(new eg(4086155320002031509L));
      f.addElement(new eg(-963073707412325076L));
      f.addElement(new eg(-3379047654278313705L));
      f.addElement(new eg(-3593531014649789026L));
      f.addElement(new eg(2862746779027224176L));
      f.addElement(new eg(7566156641528252310L));
      f.addElement(new eg(-2400227172658137196L));
      f.addElement(new eg(6852423799193182899L));
      f.addElement(new eg(5599913517902653104L));
      f.addElement(new eg(508227176274983549L));
      f.addElement(new eg(773018790081859890L));
      e = (int[])e.clone();
      f.addElement(new eg(4576717496073554559L));
      f.addElement(new eg(4473198769203682619L));
      f.addElement(new eg(1153776785057900099L));
      f.addElement(new eg(-5185080724981980027L));
      f.addElement(new eg(5447769941668840021L));
      f.addElement(new eg(8106597650121183088L));
      f.addElement(new eg(-3627216752314664876L));
      f.addElement(new eg(-6551459194309843899L));
      f.addElement(new eg(-7122288457244764071L));
      f.addElement(new eg(-3696611676364776935L));
      f.addElement(new eg(4937083103268208036L));
      f.addElement(new eg(2351529665570745505L));
      f.addElement(new eg(293167031793859265L));
      f.addElement(new eg(-8306295874220622276L));
      f.addElement(new eg(-6658332458149793797L));
      f.addElement(new eg(9010444219916562270L));
      f.addElement(new eg(1165311920377537336L));
      f.addElement(new eg(-7810296233148806391L));
      f.addElement(new eg(-20488777435263997L));
      f.addElement(new eg(6522556167245286395L));
      f.addElement(new eg(2996041277572008523L));
      f.addElement(new eg(4589553176630084934L));
      f.addElement(new eg(-7741228320980218487L));
      f.addElement(new eg(3145154064095883208L));
      f.addElement(new eg(-857529884558645483L));
      f.addElement(new eg(-1316892193645189434L));
      f.addElement(new eg(6032805759071353314L));
      f.addElement(new eg(6125586621846623722L));
      f.addElement(new eg(2060403701817646219L));
      f.addElement(new eg(-1007343626601630224L));
      f.addElement(new eg(3511165877867975115L));
      f.addElement(new eg(118923631954675187L));
      f.addElement(new eg(-8959706744100154865L));
      f.addElement(new eg(-3263027204293632125L));
      f.addElement(new eg(5876254653891532689L));
      f.addElement(new eg(1959488267218836888L));
      f.addElement(new eg(9125876700751054516L));
      f.addElement(new eg(8252461665787325448L));
      f.addElement(new eg(7543635878486330436L));
      f.addElement(new eg(2816087284141261572L));
      f.addElement(new eg(-7491808789848029987L));
      f.addElement(new eg(977938136891761868L));
      f.addElement(new eg(2610087437979866385L));
      f.addElement(new eg(-8630894498018346726L));
      f.addElement(new eg(5622749152961800027L));
      f.addElement(new eg(9191109713361448853L));
      f.addElement(new eg(9120086014801994149L));
      f.addElement(new eg(-8169002816412184472L));
      f.addElement(new eg(8652867758978377482L));
      f.addElement(new eg(-739649377199208104L));
      f.addElement(new eg(1454674857923932343L));
      f.addElement(new eg(8150247444517999648L));
      f.addElement(new eg(4763978619630387470L));
      f.addElement(new eg(5673465971767837136L));
      f.addElement(new eg(-567434081456328161L));
      f.addElement(new eg(-8284551081401013241L));
      f.addElement(new eg(6856775529224363155L));
      f.addElement(new eg(6596646079174710764L));
      f.addElement(new eg(-9103007105521554025L));
      f.addElement(new eg(338998317720968413L));
      f.addElement(new eg(-7765953159125085965L));
      f.addElement(new eg(-203341844299645971L));
      f.addElement(new eg(-1615322585325155509L));
      f.addElement(new eg(7930990270576010587L));
      f.addElement(new eg(-5618970158258268958L));
      f.addElement(new eg(8477338180895810273L));
      f.addElement(new eg(2178072339524623523L));
      f.addElement(new eg(843142311670853658L));
      f.addElement(new eg(441957935916541615L));
      f.addElement(new eg(7895107171349161237L));
      f.addElement(new eg(4830680030434496119L));
      f.addElement(new eg(-7205072593079592331L));
      f.addElement(new eg(-418437657421943269L));
      f.addElement(new eg(-1964219389291621608L));
      f.addElement(new eg(8394918211191348329L));
      f.addElement(new eg(-2915419946075472007L));
      f.addElement(new eg(-5655909463073034781L));
      f.addElement(new eg(905917710992479545L));
      f.addElement(new eg(-5829665065957882394L));
      f.addElement(new eg(8183369909483126703L));
      f.addElement(new eg(8336318909422231482L));
      f.addElement(new eg(-6691404135692335486L));
      f.addElement(new eg(-6261783787158365289L));
      f.addElement(new eg(5738669688737735969L));
      f.addElement(new eg(6596898326397727324L));
      f.addElement(new eg(-5904684734904989714L));
      f.addElement(new eg(8874229927429370686L));
      f.addElement(new eg(-7810508622814764439L));
      f.addElement(new eg(7179756515993887867L));
      f.addElement(new eg(72807796836387046L));
      f.addElement(new eg(8863696447128309051L));
      f.addElement(new eg(-24405399443516674L));
      f.addElement(new eg(-4999683881941157766L));
      f.addElement(new eg(-6191217955075871728L));
      f.addElement(new eg(-1173344447777368921L));
      f.addElement(new eg(-610597751969084945L));
      f.addElement(new eg(76676981486397157L));
      f.addElement(new eg(-8994416923106756776L));
      f.addElement(new eg(5193180599238892238L));
      f.addElement(new eg(-4606311725944182862L));
      f.addElement(new eg(7502213759813392778L));
      f.addElement(new eg(2068689277262902473L));
      f.addElement(new eg(8331860719412484770L));
      f.addElement(new eg(-7378433982039897981L));
      f.addElement(new eg(-8412906428786274869L));
      f.addElement(new eg(-8713217039942634306L));
      f.addElement(new eg(6738832991031305775L));
      f.addElement(new eg(-7487096721354612092L));
      f.addElement(new eg(4216589329751495086L));
      f.addElement(new eg(6172736278620063143L));
      f.addElement(new eg(-6332271479730538417L));
      f.addElement(new eg(-6050507466896603048L));
      f.addElement(new eg(-4310209738269250942L));
      f.addElement(new eg(-2329277425341519345L));
      f.addElement(new eg(-3780432514145689748L));
      f.addElement(new eg(4226138151307743946L));
      f.addElement(new eg(7727931860962888649L));
      f.addElement(new eg(8544226448330101046L));
      f.addElement(new eg(4154228518595045340L));
      f.addElement(new eg(-102481345065088992L));
      f.addElement(new eg(4217737526922105871L));
      f.addElement(new eg(3679174565898156005L));
      f.addElement(new eg(-9074002686653282573L));
      f.addElement(new eg(7939331912080499664L));
      f.addElement(new eg(6742202591345905102L));
      f.addElement(new eg(-5508066380495278848L));
      f.addElement(new eg(6824179153277046362L));
      f.addElement(new eg(-2902052281098529831L));
      f.addElement(new eg(-4387293380638251335L));
      f.addElement(new eg(8376449861270062251L));
      f.addElement(new eg(3725511690480654430L));
      f.addElement(new eg(3967341443069421851L));
      f.addElement(new eg(3502354853958384830L));
      f.addElement(new eg(7712111651259138416L));
      f.addElement(new eg(-7156436845536561028L));
      f.addElement(new eg(-8573408789969217486L));
      f.addElement(new eg(-7051336750379107617L));
      f.addElement(new eg(1949556343110306655L));
      f.addElement(new eg(-3780404284213312408L));
      f.addElement(new eg(-5688862976509109396L));
      f.addElement(new eg(1412786313857831428L));
      f.addElement(new eg(1130829349580922996L));
      f.addElement(new eg(-5138272444468984008L));
      f.addElement(new eg(3223087226977850188L));
      f.addElement(new eg(4224839198798370490L));
      f.addElement(new eg(-8176762221745247221L));
      f.addElement(new eg(4412955613161621968L));
      f.addElement(new eg(9008992542112459377L));
      f.addElement(new eg(-7981984964900967277L));
      f.addElement(new eg(2066815950745969320L));
      f.addElement(new eg(-7841902329372981741L));
      f.addElement(new eg(2247100486983158259L));
      f.addElement(new eg(-1243733108049745522L));
      f.addElement(new eg(7171924321805395437L));
      f.addElement(new eg(5629171299366564427L));
      f.addElement(new eg(1662556656441362340L));
      f.addElement(new eg(3728366406106752331L));
      f.addElement(new eg(-4954507428968735924L));
      f.addElement(new eg(8578241254855814890L));
      f.addElement(new eg(-4247485407724083511L));
      f.addElement(new eg(-6914397557781803021L));
      f.addElement(new eg(-1281237542086023772L));
      f.addElement(new eg(8230595081214299419L));
      f.addElement(new eg(7861738437342299574L));
      f.addElement(new eg(2493457824908417821L));
      f.addElement(new eg(6420357919098164111L));
      f.addElement(new eg(-6539434870988207590L));
      f.addElement(new eg(-3883387524721477711L));
      f.addElement(new eg(-8931720168308760815L));
      f.addElement(new eg(2679624860984676382L));
      f.addElement(new eg(1445342754721083575L));
      f.addElement(new eg(-9210627704718105656L));
      // Last clone inside the preload. The instances appended after it share this array, and the
      // reassignment at the end of a0 does not affect them.
      e = (int[])e.clone();
      f.addElement(new eg(-2008373071615241646L));
      f.addElement(new eg(8436237212952172543L));
      f.addElement(new eg(-5938530950626020625L));
      f.addElement(new eg(589926380461703196L));
      f.addElement(new eg(-4525419578301607178L));
      f.addElement(new eg(-4970103807443652662L));
      f.addElement(new eg(-3765391022766412023L));
      f.addElement(new eg(8331608211858176596L));
      f.addElement(new eg(-7961159417253795555L));
      f.addElement(new eg(2321980338131629242L));
      f.addElement(new eg(6319291353306525326L));
      f.addElement(new eg(-6038598485916072120L));
      f.addElement(new eg(517127593025304208L));
      f.addElement(new eg(1516404597253003962L));
      f.addElement(new eg(-1860724850691725941L));
      f.addElement(new eg(3331376352191017526L));
      f.addElement(new eg(6097333150358619606L));
      f.addElement(new eg(-2512421583271656850L));
      f.addElement(new eg(4951428725345479753L));
      f.addElement(new eg(-6696940270758601824L));
      f.addElement(new eg(8012856949809920563L));
      f.addElement(new eg(6273676380875663754L));
      f.addElement(new eg(7906300587454409437L));
      f.addElement(new eg(8002469749483216643L));
      f.addElement(new eg(-4019657450588258393L));
      f.addElement(new eg(1664938017476473733L));
      f.addElement(new eg(-6256129817138742441L));
      f.addElement(new eg(7940906734533241674L));
      f.addElement(new eg(-3873409827988438118L));
      f.addElement(new eg(7690773992007235556L));
      f.addElement(new eg(-9177061583000321411L));
      f.addElement(new eg(-8055891986706477473L));
      f.addElement(new eg(1962953092820512339L));
      f.addElement(new eg(-5221824363773565574L));
      f.addElement(new eg(-7924268920753569850L));
      f.addElement(new eg(-4530477896240210733L));
      f.addElement(new eg(-6840132420859508387L));
      f.addElement(new eg(-4172736375248993719L));
      f.addElement(new eg(-8631823966465145730L));
      f.addElement(new eg(-6149628981580283544L));
      f.addElement(new eg(9087878425843865329L));
      f.addElement(new eg(3108965082739706180L));
      f.addElement(new eg(6646550635255597105L));
      f.addElement(new eg(2704516046304882484L));
      f.addElement(new eg(-998850131064815325L));
      f.addElement(new eg(-8392501707814947695L));
      f.addElement(new eg(2893805185286464781L));
      f.addElement(new eg(-7563968602309070978L));
      f.addElement(new eg(-9063991257622920020L));
      f.addElement(new eg(3783738716015620230L));
      f.addElement(new eg(-5470474469505807569L));
      f.addElement(new eg(-8861247633113372874L));
      f.addElement(new eg(-4738100902406127537L));
      f.addElement(new eg(9117340099027202783L));
      f.addElement(new eg(-7094098892327148322L));
      f.addElement(new eg(1271660113873855028L));
      f.addElement(new eg(8267251210967674567L));
      f.addElement(new eg(1269660308901855375L));
      f.addElement(new eg(83187600235582218L));
      f.addElement(new eg(-8671023325100438899L));
      f.addElement(new eg(-3878883925125564493L));
      f.addElement(new eg(-5460922071081435785L));
      f.addElement(new eg(3938026254469093535L));
      f.addElement(new eg(8290195545704525841L));
      f.addElement(new eg(2496943131751545357L));
      f.addElement(new eg(4476462188669279296L));
      f.addElement(new eg(5585189147521508090L));
      f.addElement(new eg(-1180785613698540485L));
      f.addElement(new eg(7789306637876637187L));
      f.addElement(new eg(8297485540925852377L));
      f.addElement(new eg(6312716973587825851L));
      f.addElement(new eg(4436983271620072731L));
      f.addElement(new eg(-5541559044640907601L));
      f.addElement(new eg(1129136848168178977L));
      f.addElement(new eg(-7260140015169263390L));
      f.addElement(new eg(-2192954725099683563L));
      f.addElement(new eg(-1367518603652468544L));
      f.addElement(new eg(3572356570227777069L));
      f.addElement(new eg(-6051475223768729765L));
      f.addElement(new eg(2460530464481754648L));
      f.addElement(new eg(-207007673531677936L));
      f.addElement(new eg(-2225758116088557028L));
      f.addElement(new eg(9155237296997363544L));
      f.addElement(new eg(4480090331068876625L));
      f.addElement(new eg(6202007049723135589L));
      f.addElement(new eg(-2901165233128453656L));
      f.addElement(new eg(3533608921173105176L));
      f.addElement(new eg(292337740509579081L));
      f.addElement(new eg(2816073141642422902L));
      f.addElement(new eg(4441731789750651068L));
      f.addElement(new eg(-4787343411549631261L));
      f.addElement(new eg(-963776650450854090L));
      f.addElement(new eg(1442636515382698784L));
      f.addElement(new eg(1739429403373058428L));
      f.addElement(new eg(-4882745949740362770L));
      f.addElement(new eg(-6123294582227154804L));
      f.addElement(new eg(8805832335586818765L));
      f.addElement(new eg(4912354953900654803L));
      f.addElement(new eg(2786466041423175667L));
      f.addElement(new eg(1052479942296050112L));
      f.addElement(new eg(1699353095378807703L));
      f.addElement(new eg(-419660914055771012L));
      f.addElement(new eg(-1531240248138787011L));
      f.addElement(new eg(7213204736919424721L));
      f.addElement(new eg(-6697447903573263045L));
      f.addElement(new eg(-3198008179172003217L));
      f.addElement(new eg(117290915057205306L));
      f.addElement(new eg(4044805004684796514L));
      f.addElement(new eg(516145722578168856L));
      f.addElement(new eg(8438244810295555674L));
      f.addElement(new eg(-5435464081742313102L));
      f.addElement(new eg(518440174355561064L));
      f.addElement(new eg(-6832929149249730043L));
      f.addElement(new eg(-7774712089276003565L));
      f.addElement(new eg(3470537469949808441L));
      f.addElement(new eg(2126152673328930868L));
      f.addElement(new eg(184750771974407814L));
      f.addElement(new eg(-783790509938354675L));
      f.addElement(new eg(5381333857254831381L));
      f.addElement(new eg(-1928490880140775036L));
      f.addElement(new eg(-6082266706345348894L));
      f.addElement(new eg(2570428288153962238L));
      f.addElement(new eg(3866264000691211232L));
      f.addElement(new eg(6709162389593705387L));
      f.addElement(new eg(-2264376281995305258L));
      f.addElement(new eg(8982067758785741931L));
      f.addElement(new eg(1453418355112888364L));
      f.addElement(new eg(4660283227595970136L));
      f.addElement(new eg(-3298093944607021987L));
      f.addElement(new eg(-5461635850629840418L));
      f.addElement(new eg(-4964702611229324023L));
      f.addElement(new eg(-6259951845796672638L));
      f.addElement(new eg(5988548671004857191L));
      f.addElement(new eg(5854642641116403340L));
      f.addElement(new eg(2847782132974677385L));
      f.addElement(new eg(7936352162860601448L));
      f.addElement(new eg(-2507088086406015120L));
      f.addElement(new eg(3963639361774647648L));
      f.addElement(new eg(6633384956696708241L));
      f.addElement(new eg(7035043171231058609L));
      f.addElement(new eg(-1931655189390043046L));
      f.addElement(new eg(-1435168761194455955L));
      f.addElement(new eg(-4889486874988503755L));
      f.addElement(new eg(-2483231372541589597L));
      f.addElement(new eg(6421596160797155163L));
      // Replaces e with a different 64-entry table after the last preloaded instance. Preloaded
      // entries keep the first table's values, while c(long) shuffles keys with this one and new
      // instances take it, until b(es) swaps in another.
      e = new int[]{ -7, -48, -30, -23,  -54,  -28,  -31, 7, -9,  -18, -8, -33, -22, -10, -36,  -32,  -47,  9,  8, -32,
      -19,  -20,  -14,   10,  -22,  -20,  23,  18, -12,  -31,   -8, -21,   30,  28,  22, -27,  14,  31,   8,   19,  12,  20,
      -19, -14,  33,  20,  22,   32,   -5,  48,  36,  32,   21 ,   5,  -1,   1,  -3,  14,  54,  3,   31,   19,   27   , 47};

      }

}
