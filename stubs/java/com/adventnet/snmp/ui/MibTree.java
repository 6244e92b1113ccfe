// Stand-in for the AdventNet SNMP library's MIB browser component (com.adventnet.snmp.ui.MibTree): a JTree of the loaded MIB tree.
package com.adventnet.snmp.ui;

import com.adventnet.snmp.mibs.MibNode;
import com.adventnet.snmp.mibs.MibOperations;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;

public class MibTree extends JPanel
{
    private final JTree tree;

    public MibTree(MibOperations mibs)
    {
        super(new BorderLayout());
        MibNode iso = mibs.getRootNode().getChildList().iterator().next();
        tree = new JTree(new NodeData(iso));
        add(new JScrollPane(tree), BorderLayout.CENTER);
    }

    public JTree getTree() { return tree; }
}
