// Stand-in for the AdventNet SNMP library's MIB browser tree node (com.adventnet.snmp.ui.NodeData); its user object is a MibNode.
package com.adventnet.snmp.ui;

import com.adventnet.snmp.mibs.MibNode;

import javax.swing.tree.DefaultMutableTreeNode;

public class NodeData extends DefaultMutableTreeNode
{
    public NodeData(MibNode node)
    {
        super(node);
        for (MibNode c : node.getChildList())
            add(new NodeData(c));
    }
}
