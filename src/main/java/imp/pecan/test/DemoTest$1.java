package imp.pecan.test;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Window listener that exits the application when the DemoTest frame closes.
 */
class DemoTest$1 extends WindowAdapter {
    /** Add a window listener for close
     */
    public void windowClosing(WindowEvent evt) {
        // Delegates to exitForm, which ends the JVM with status 0. Closing the frame therefore
        // never leaves the process running.
        this.demoTest.exitForm(evt);
    }


    private final DemoTest demoTest;

    DemoTest$1(DemoTest owner) {
        this.demoTest = owner;
    }

}
