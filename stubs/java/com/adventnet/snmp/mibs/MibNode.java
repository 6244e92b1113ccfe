// Stand-in for the AdventNet SNMP library's MIB tree node (com.adventnet.snmp.mibs.MibNode), filled by MibOperations' SMI reader.
package com.adventnet.snmp.mibs;

import java.util.Collection;
import java.util.List;
import java.util.TreeMap;

public class MibNode
{
    String label;
    final int subid;
    final MibNode parent;
    final TreeMap<Integer, MibNode> children = new TreeMap<Integer, MibNode>();
    /** SYNTAX type name as written (e.g. "Unsigned32", "DisplayString"), null for non-objects. */
    String syntax;
    /** INDEX object names of a table entry, null when none; an AUGMENTS entry takes those of the other entry. */
    List<String> index;
    String augments;

    MibNode(String label, int subid, MibNode parent)
    {
        this.label = label;
        this.subid = subid;
        this.parent = parent;
    }

    public String getLabel() { return label; }
    public boolean isLeaf() { return children.isEmpty(); }
    public MibNode getParent() { return parent; }
    public Collection<MibNode> getChildList() { return children.values(); }

    MibNode child(int id, String name)
    {
        MibNode c = children.get(id);
        if (c == null) {
            c = new MibNode(name, id, this);
            children.put(id, c);
        } else if (c.label == null) {
            c.label = name;
        }
        return c;
    }

    MibNode childByLabel(String name)
    {
        for (MibNode c : children.values())
            if (name.equals(c.label))
                return c;
        return null;
    }

    int depth() { return parent == null ? 0 : parent.depth() + 1; }

    public int[] getOID()
    {
        int[] oid = new int[depth()];
        for (MibNode n = this; n.parent != null; n = n.parent)
            oid[n.depth() - 1] = n.subid;
        return oid;
    }

    public String toString() { return label != null ? label : Integer.toString(subid); }
}
