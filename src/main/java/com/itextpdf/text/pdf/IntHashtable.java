package com.itextpdf.text.pdf;

import messages.Messages;

/**
 * This hashtable uses the int key directly as the hash value.
 * 
 */
public final class IntHashtable implements Cloneable{
    /**
     * Starts with 150 buckets and threshold 112, which is 150 * 0.75 truncated.
     */
    public IntHashtable() {
        this(150, 0);
    }
    
    /**
     * Constructs a new, empty hashtable with a fixed initial capacity of 65537.
     *
     * @param      initialCapacity   ignored.
     */
    public IntHashtable(int initialCapacity) {
        // The argument is ignored: always 65537 buckets, threshold 49152 (65537 * 0.75 truncated).
        this(65537, 0);
    }

    /**
     * Constructs a new, empty hashtable with the specified initial 
     * capacity and a load factor of 0.75.
     *
     * @param      initialCapacity   the initial capacity of the hashtable.
     * @param      fake              unused.
     * @throws IllegalArgumentException  if the initial capacity is less
     *             than zero.
     */
    public IntHashtable(int initialCapacity, int fake) {
        if (initialCapacity < 0)
            throw new IllegalArgumentException(Messages.format(initialCapacity,"illegal.capacity.1"));

        // A capacity of 0 becomes 1 so that index calculations never take a remainder by zero.
        if (initialCapacity==0)
            initialCapacity = 1;
        
        table = new IntHashEntry[initialCapacity];
        threshold = (int)(initialCapacity * 0.75f);
    }

    public transient int       count;
    public transient IntHashEntry[]    table;
    public int threshold;

    /**
     * Creates a copy of this hashtable. The table and its entries are
     * copied.
     *
     * @return  a clone of the hashtable.
     */
    @Override
    public final Object clone() {
        try { 
            IntHashtable t = (IntHashtable)super.clone();
            // The copy gets its own bucket array, and each bucket head is copied through its
            // clone().
            t.table = new IntHashEntry[table.length];
            
            for (int i= table.length ; i-- > 0 ;) {
				t.table[i] = (table[i] != null)
					? (IntHashEntry)table[i].clone() : null;
			}
            return t;
        } catch (CloneNotSupportedException e) { 
            // this shouldn't happen, since we are Cloneable
            throw new InternalError();
        }
    }

    /**
     * Returns true if this hashtable contains the specified key.
     *
     * @return true if the key is present; false otherwise.
     */
    public final boolean containsKey(int key) {
        IntHashEntry tab[] = table;
        // Masking the sign bit keeps the index non-negative, since Java's % keeps the sign of a
        // negative key.
        int index = (key & 0x7FFFFFFF) % tab.length;
        
        for (IntHashEntry e = tab[index]; e != null; e = e.next) {
            if ((e.hash == key) && (e.key == key)) {
            	return true;
            }
        }
        return false;
    }

    /**
     * Returns the value to which the hashtable maps the specified key.
     * If the hashtable does not contain a mapping for this key,
     * then 0 is returned. 
     */
    public final int get(int key) {
        IntHashEntry tab[] = table;
        int index = (key & 0x7FFFFFFF) % tab.length;
        
        for (IntHashEntry e = tab[index] ; e != null ; e = e.next) {
        	if ((e.hash == key) && (e.key == key)) {
        		return e.value;
        	}
        }
        // A missing key and a key stored with value 0 both return 0; use containsKey to tell them
        // apart.
        return 0;
    }

    /**
     * Rehashes the content of the table into a bigger table.
     * This method is called when the hashtable's
     * size reaches the threshold. 
     */
    private void rehash() {
        int oldCapacity = table.length;
        IntHashEntry oldMap[] = table;
        
        // Grows to 2n + 1, for example 150 becomes 301 with threshold 225.
        int newCapacity = oldCapacity * 2 + 1;
        IntHashEntry newMap[] = new IntHashEntry[newCapacity];

        threshold = (int)(newCapacity * 0.75f);
        table = newMap;
        
        for (int i = oldCapacity ; i-- > 0 ;) {
            for (IntHashEntry old = oldMap[i] ; old != null ; ) {
                IntHashEntry e = old;
                old = old.next;

                int index = (e.hash & 0x7FFFFFFF) % newCapacity;
                
                // Entries are prepended, so their order within a bucket is reversed after
                // rehashing.
                e.next = newMap[index];
                
				newMap[index] = e;
            }
        }
    }

    /**
     * Maps the specified key to the specified 
     * value in this hashtable. <p>
     *
     * The value can be retrieved by calling the <code>get</code> method 
     * with a key that is equal to the original key.
     *
     * @param      hash    the key
     * @param      value   the value
     */
    public final void put(int hash, int value){
    	// The key is used directly as its own hash, so both stored fields are always equal.
    	int key = hash;
        IntHashEntry tab[] = table;
        int index = (key & 0x7FFFFFFF) % tab.length;
        
        for (IntHashEntry e = tab[index] ; e != null ; e = e.next) {
            if ((e.hash == hash) && (e.key == key)) {
                e.value = value;
                return;
            }
        }

        // Growth is checked only when a new key is added. After rehash the index must be
        // recomputed because the table length has changed.
        if (count >= threshold) {
            // Rehash the table if the threshold is exceeded
            rehash();
            tab = table;
            index = (key & 0x7FFFFFFF) % tab.length;;
        }

        // Creates the new entry.
        IntHashEntry e = new IntHashEntry(hash, key, value, tab[index]);
        tab[index] = e;
        count++;
    }
}
