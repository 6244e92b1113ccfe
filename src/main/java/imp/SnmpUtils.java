/*
 * Owns one lazily created SNMP target and its MIB operations for the whole process. loadMibs first
 * rebuilds the MIB search path from the MibDirectories resource, then loads each module named in
 * the LoadMibs resource; both resources are bar-separated lists. Progress and errors go through
 * status, to the StatusPanel in sp when a launcher has set it, otherwise to standard error.
 */
package imp;

import com.adventnet.snmp.beans.SnmpTarget;
import com.adventnet.snmp.mibs.MibOperations;

import imp.gui.StatusPanel;

import java.io.File;
import java.io.IOException;

public class SnmpUtils
{
    private static MibOperations mop = null;
    private static SnmpTarget target = null;

    public static StatusPanel sp = null;

    private static String initialMibPath;
    private static String searchDir = null;

    /**
     * Accepts only an existing directory: its canonical path is appended to initialMibPath with
     * the bar separator and returned. A non-directory or a canonicalization failure returns null
     * and leaves the path unchanged.
     */
    private static String addSearchComponent(String s)
    {
        String canPath;
        File f = new File(s);

        if (f.isDirectory())
        {
            try
            {
                canPath = f.getCanonicalPath();
                if (initialMibPath == null)
                {
                    initialMibPath = canPath;
                }
                else
                {
                    initialMibPath =
                        initialMibPath + Resources.MIB_SEPARATOR + canPath;
                }

                return canPath;
            }
            catch (IOException ex)
            {
                status("IO exception canonicalizing " + s);
                return null;
            }
        }
        else
        {
            return null;
        }
    }

    private static void initializeMibSearch()
    {
        String res = Global.getResourceString(Resources.MIB_DIRS);
        int sep;
        int start;
        String s;

        // The path is cleared before rebuilding, so a second call does not repeat directories;
        // searchDir is not reset and keeps the first directory ever accepted.
        initialMibPath = null;
        mop.setMibPath(initialMibPath);

        // Each piece before a separator is handled here and the tail after the last one below;
        // e.g. /missing|.| with working directory /home/u yields initialMibPath /home/u and
        // searchDir /home/u, and the empty tail is skipped.
        for (start = 0;
             (sep = res.indexOf(Resources.MIB_SEPARATOR, start)) >= 0;
             start = sep + Resources.MIB_SEPARATOR.length())
        {
            s = res.substring(start, sep);
            if (s.length() > 0)
            {
                String canPath = addSearchComponent(s);
                if (searchDir == null)
                {
                    searchDir = canPath;
                }
            }
        }

        s = res.substring(start);
        if (s != null && s.length() > 0)
        {
            String canPath = addSearchComponent(s);
            if (searchDir == null)
            {
                searchDir = canPath;
            }
        }

        mop.setMibPath(initialMibPath);
    }

    public static void loadMibs()
    {
        if (mop == null)
        {
            target = new SnmpTarget();
            mop = target.getMibOperations();
        }

        initializeMibSearch();

        // Now try loading selected mibs

        status("Reading mibs...");

        int sep;
        int start;
        String s;

        String mibs = Global.getResourceString(Resources.LOAD_MIBS);

        for (start = 0;
             (sep = mibs.indexOf(Resources.MIB_SEPARATOR, start)) >= 0;
             start = sep + Resources.MIB_SEPARATOR.length())
        {
            s = mibs.substring(start, sep);
            if (s != null && s.length() > 0)
            {
                try
                {
                    // A module that fails to load is reported and skipped; the remaining modules
                    // are still tried.
                    mop.loadMibModule(s);
                }
                catch (Exception ex)
                {
                    status("Error reading MIB " + s + "\n" + ex.toString());
                }
            }
        }

        s = mibs.substring(start);
        if (s != null && s.length() > 0)
        {
            try
            {
                mop.loadMibModule(s);
            }
            catch (Exception ex)
            {
                status("Error reading MIB " + s + "\n" + ex.toString());
            }
        }

        status("...done reading mibs");
    }

    public static MibOperations getMibOperations()
    {
        // Callers that have not loaded MIBs get them loaded here on first use.
        if (mop == null)
        {
            loadMibs();
        }
        return mop;
    }

    protected static void status(String msg)
    {
        if (sp != null)
        {
            sp.status(msg);
        }
        else
        {
            System.err.println(msg);
        }
    }
}
