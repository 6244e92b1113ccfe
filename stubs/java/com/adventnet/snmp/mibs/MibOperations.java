// Stand-in for the AdventNet SNMP library's MIB loader and name resolver (com.adventnet.snmp.mibs.MibOperations).
// Reads SMI text only as far as the callers need: OID assignments of any macro, SYNTAX, INDEX/AUGMENTS,
// type assignments and textual conventions, IMPORTS (imported modules are loaded from the same folder or
// the MIB path when present; the SMI roots are built in).
package com.adventnet.snmp.mibs;

import com.adventnet.snmp.snmp2.SnmpGauge;
import com.adventnet.snmp.snmp2.SnmpInt;
import com.adventnet.snmp.snmp2.SnmpIpAddress;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MibOperations
{
    private final MibNode root = new MibNode(null, 0, null);
    private final Map<String, MibNode> labels = new HashMap<String, MibNode>();
    private final Map<String, String> types = new HashMap<String, String>();
    private final Set<String> loaded = new HashSet<String>();
    private List<String> mibPath = new ArrayList<String>();

    public MibOperations()
    {
        define("iso", root, 1);
        define("org", labels.get("iso"), 3);
        define("dod", labels.get("org"), 6);
        define("internet", labels.get("dod"), 1);
        define("directory", labels.get("internet"), 1);
        define("mgmt", labels.get("internet"), 2);
        define("experimental", labels.get("internet"), 3);
        define("private", labels.get("internet"), 4);
        define("enterprises", labels.get("private"), 1);
    }

    private MibNode define(String name, MibNode parent, int subid)
    {
        MibNode n = parent.child(subid, name);
        if (!labels.containsKey(name))
            labels.put(name, n);
        return n;
    }

    /** The unnamed root above iso, for browsing the tree. */
    public MibNode getRootNode() { return root; }

    /** Folders searched by loadMibModule, separated by "|"; null clears the path. */
    public synchronized void setMibPath(String path)
    {
        mibPath = new ArrayList<String>();
        if (path != null)
            for (String s : path.split("\\|"))
                if (s.length() > 0)
                    mibPath.add(s);
    }

    /** Loads a module by name from the MIB path; throws when no file holds it. */
    public synchronized void loadMibModule(String name) throws IOException
    {
        if (loaded.contains(name))
            return;
        File f = find(name, null);
        if (f == null)
            throw new FileNotFoundException("MIB module " + name + " not found in " + mibPath);
        loadMibFile(f.getPath());
    }

    /** Loads the module(s) of one file. */
    public synchronized void loadMibFile(String path) throws IOException
    {
        File f = new File(path);
        parse(tokens(new String(Files.readAllBytes(f.toPath()), "ISO-8859-1")), f.getParentFile());
    }

    private File find(String module, File dir)
    {
        List<String> dirs = new ArrayList<String>(mibPath);
        if (dir != null)
            dirs.add(0, dir.getPath());
        for (String d : dirs)
            for (String ext : new String[] {"", ".mib", ".my", ".txt"}) {
                File f = new File(d, module + ext);
                if (f.isFile())
                    return f;
            }
        return null;
    }

    /** Resolves "label(.label)*(.number)*" or a dotted number; null when a name is unknown. */
    public synchronized SnmpOID getSnmpOID(String name)
    {
        if (name == null)
            return null;
        String[] parts = name.startsWith(".") ? name.substring(1).split("\\.") : name.split("\\.");
        List<Integer> oid = new ArrayList<Integer>();
        MibNode node = null;
        for (int i = 0; i < parts.length; i++) {
            String p = parts[i];
            if (p.length() > 0 && Character.isDigit(p.charAt(0))) {
                int id;
                try {
                    id = (int) Long.parseLong(p);
                } catch (NumberFormatException e) {
                    return null;
                }
                oid.add(id);
                node = null;
                continue;
            }
            MibNode n = (i == 0) ? labels.get(p) : (node == null ? null : node.childByLabel(p));
            if (n == null)
                return null;
            node = n;
            oid.clear();
            for (int id : n.getOID())
                oid.add(id);
        }
        int[] a = new int[oid.size()];
        for (int i = 0; i < a.length; i++)
            a[i] = oid.get(i);
        return new SnmpOID(a);
    }

    /** Deepest known node of the OID, null when none. */
    public synchronized MibNode getMibNode(SnmpOID oid)
    {
        MibNode node = null;
        MibNode n = root;
        for (int id : oid.toIntArray()) {
            n = n.children.get(id);
            if (n == null || n.label == null)
                break;
            node = n;
        }
        return node;
    }

    /** Labels of the known part, then the remaining numbers: ".iso.org.dod.internet.mgmt.mib-2.system.sysDescr.0". */
    public synchronized String toString(SnmpOID oid)
    {
        if (oid == null)
            return null;
        MibNode node = getMibNode(oid);
        int depth = node == null ? 0 : node.depth();
        StringBuffer sb = new StringBuffer();
        for (MibNode n = node; n != null && n.parent != null; n = n.parent)
            sb.insert(0, "." + n.label);
        int[] ids = oid.toIntArray();
        for (int i = depth; i < ids.length; i++)
            sb.append('.').append(ids[i] & 0xffffffffL);
        return sb.toString();
    }

    /**
     * Index values of the row whose instance part (after the column's OID) is given, typed by the
     * INDEX objects' SYNTAX: INTEGER types as SnmpInt, IpAddress as SnmpIpAddress, the other
     * unsigned types as SnmpGauge. Null when the column's table has no known INDEX.
     */
    public synchronized SnmpVarBind[] decodeIndex(SnmpOID column, int[] instance)
    {
        MibNode col = getMibNode(column);
        MibNode entry = col == null ? null : col.parent;
        if (entry != null && entry.augments != null)
            entry = labels.get(entry.augments);
        if (entry == null || entry.index == null)
            return null;
        SnmpVarBind[] vbs = new SnmpVarBind[entry.index.size()];
        int pos = 0;
        for (int i = 0; i < vbs.length; i++) {
            MibNode ix = labels.get(entry.index.get(i));
            if (ix == null || pos >= instance.length)
                return null;
            String type = baseType(ix.syntax);
            SnmpVar v;
            if (type.equals("IpAddress")) {
                if (pos + 4 > instance.length)
                    return null;
                byte[] b = new byte[4];
                for (int k = 0; k < 4; k++)
                    b[k] = (byte) instance[pos++];
                v = new SnmpIpAddress(b);
            } else if (type.equals("INTEGER") || type.equals("Integer32")) {
                v = new SnmpInt(instance[pos++]);
            } else {
                v = new SnmpGauge(instance[pos++] & 0xffffffffL);
            }
            // named as the index object's cell in this row
            int[] ixOid = ix.getOID();
            int[] oid = Arrays.copyOf(ixOid, ixOid.length + instance.length);
            System.arraycopy(instance, 0, oid, ixOid.length, instance.length);
            vbs[i] = new SnmpVarBind(new SnmpOID(oid), v);
        }
        return vbs;
    }

    private String baseType(String t)
    {
        for (int i = 0; t != null && types.containsKey(t) && i < 20; i++)
            t = types.get(t);
        return t == null ? "" : t;
    }

    // ---- SMI text reader ----

    private static List<String> tokens(String s)
    {
        List<String> t = new ArrayList<String>();
        int n = s.length();
        for (int i = 0; i < n; ) {
            char c = s.charAt(i);
            if (Character.isWhitespace(c)) {
                i++;
            } else if (s.startsWith("--", i)) {
                // a comment ends at the line's end or at the next "--"
                int j = i + 2;
                while (j < n && s.charAt(j) != '\n' && !s.startsWith("--", j))
                    j++;
                i = s.startsWith("--", j) ? j + 2 : j;
            } else if (c == '"') {
                int j = s.indexOf('"', i + 1);
                j = j < 0 ? n : j + 1;
                t.add(s.substring(i, j));
                i = j;
            } else if (s.startsWith("::=", i)) {
                t.add("::=");
                i += 3;
            } else if (s.startsWith("..", i)) {
                t.add("..");
                i += 2;
            } else if (Character.isLetterOrDigit(c) || (c == '-' && i + 1 < n && Character.isDigit(s.charAt(i + 1)))) {
                int j = i + 1;
                while (j < n && (Character.isLetterOrDigit(s.charAt(j)) || s.charAt(j) == '_'
                                 || (s.charAt(j) == '-' && !s.startsWith("--", j))))
                    j++;
                t.add(s.substring(i, j));
                i = j;
            } else {
                t.add(String.valueOf(c));
                i++;
            }
        }
        return t;
    }

    /** Index just past the bracketed group opening at i ("{", "(" or "["). */
    private static int skipGroup(List<String> t, int i)
    {
        String open = t.get(i);
        String close = open.equals("{") ? "}" : open.equals("(") ? ")" : "]";
        int depth = 0;
        for (; i < t.size(); i++) {
            if (t.get(i).equals(open))
                depth++;
            else if (t.get(i).equals(close) && --depth == 0)
                return i + 1;
        }
        return i;
    }

    /** Reads a type at i into name[0]; returns the index after it (with any enumeration or constraint). */
    private static int readType(List<String> t, int i, String[] name)
    {
        if (t.get(i).equals("["))
            i = skipGroup(t, i);
        if (t.get(i).equals("IMPLICIT"))
            i++;
        String w = t.get(i);
        if ((w.equals("OCTET") || w.equals("OBJECT")) && i + 1 < t.size()) {
            name[0] = w + " " + t.get(i + 1);
            i += 2;
        } else if (w.equals("SEQUENCE") && t.get(i + 1).equals("OF")) {
            name[0] = "SEQUENCE OF";
            i += 3;
        } else {
            name[0] = w;
            i++;
        }
        while (i < t.size() && (t.get(i).equals("{") || t.get(i).equals("(")))
            i = skipGroup(t, i);
        return i;
    }

    private static boolean isValueName(String s)
    {
        return Character.isLowerCase(s.charAt(0));
    }

    private void parse(List<String> t, File dir) throws IOException
    {
        List<MibNode> infos = new ArrayList<MibNode>();
        List<List<String>> values = new ArrayList<List<String>>();
        int i = 0;
        while (i + 3 < t.size()) {
            String module = t.get(i);
            if (!t.get(i + 1).equals("DEFINITIONS"))
                throw new IOException("not an SMI module at " + module);
            while (!t.get(i).equals("BEGIN"))
                i++;
            i++;
            loaded.add(module);
            while (i < t.size() && !t.get(i).equals("END")) {
                String w = t.get(i);
                if (w.equals("IMPORTS") || w.equals("EXPORTS")) {
                    for (i++; !t.get(i).equals(";"); i++)
                        if (w.equals("IMPORTS") && t.get(i).equals("FROM") && !loaded.contains(t.get(i + 1))) {
                            File f = find(t.get(i + 1), dir);
                            if (f != null)
                                loadMibFile(f.getPath());
                        }
                    i++;
                } else if (t.get(i + 1).equals("MACRO")) {
                    while (!t.get(i).equals("END"))
                        i++;
                    i++;
                } else if (t.get(i + 1).equals("::=")) {
                    // type assignment or textual convention
                    String[] base = new String[1];
                    i += 2;
                    if (t.get(i).equals("TEXTUAL-CONVENTION")) {
                        while (!t.get(i).equals("SYNTAX"))
                            i++;
                        i++;
                    }
                    i = readType(t, i, base);
                    types.put(w, base[0]);
                } else {
                    // value assignment: name <macro or type> clauses ::= value
                    MibNode info = new MibNode(w, 0, null);
                    for (i++; !t.get(i).equals("::="); ) {
                        String c = t.get(i);
                        if (c.equals("SYNTAX")) {
                            String[] ty = new String[1];
                            i = readType(t, i + 1, ty);
                            info.syntax = ty[0];
                        } else if (c.equals("INDEX") || c.equals("AUGMENTS")) {
                            int end = skipGroup(t, i + 1);
                            List<String> names = new ArrayList<String>();
                            for (int k = i + 2; k < end - 1; k++)
                                if (isValueName(t.get(k)))
                                    names.add(t.get(k));
                            if (c.equals("INDEX"))
                                info.index = names;
                            else if (!names.isEmpty())
                                info.augments = names.get(0);
                            i = end;
                        } else if (c.equals("{")) {
                            i = skipGroup(t, i);
                        } else {
                            i++;
                        }
                    }
                    i++;
                    if (t.get(i).equals("{")) {
                        int end = skipGroup(t, i);
                        infos.add(info);
                        values.add(new ArrayList<String>(t.subList(i + 1, end - 1)));
                        i = end;
                    } else {
                        i++; // e.g. a TRAP-TYPE number
                    }
                }
            }
            i++;
        }
        // Parents may be defined later in the file or in a module that is not there: resolve
        // until nothing changes and leave the rest out.
        boolean progress = true;
        while (progress && !values.isEmpty()) {
            progress = false;
            for (int v = values.size() - 1; v >= 0; v--) {
                if (assign(infos.get(v), values.get(v))) {
                    infos.remove(v);
                    values.remove(v);
                    progress = true;
                }
            }
        }
    }

    /** Places an OID value "{ parent n }", "{ iso org(3) 6 }" etc.; false while a parent is unknown. */
    private boolean assign(MibNode info, List<String> val)
    {
        MibNode node = root;
        for (int k = 0; k < val.size(); k++) {
            String e = val.get(k);
            boolean last = k == val.size() - 1;
            if (Character.isDigit(e.charAt(0))) {
                node = node.child(Integer.parseInt(e), last ? info.label : null);
            } else if (k + 1 < val.size() && val.get(k + 1).equals("(")) {
                node = node.child(Integer.parseInt(val.get(k + 2)), e);
                k += 3;
                if (k == val.size() - 1) // "{ ... name(n) }" names the last node itself
                    node.label = info.label;
            } else if (k == 0) {
                node = labels.get(e);
                if (node == null)
                    return false;
            } else {
                return false;
            }
        }
        if (!labels.containsKey(info.label))
            labels.put(info.label, node);
        if (info.syntax != null)
            node.syntax = info.syntax;
        if (info.index != null)
            node.index = info.index;
        if (info.augments != null)
            node.augments = info.augments;
        return true;
    }
}
