package imp.gui;

import java.awt.event.ActionEvent;

/**
* Receives presses of the extra buttons added to a StatusPanel.
*/
public interface PanelListener 
{
	/**
	 * The command is the label of the pressed button, exactly as given to StatusPanel.
	 */
	public void ButtonPress(String command, ActionEvent ae); 
}
