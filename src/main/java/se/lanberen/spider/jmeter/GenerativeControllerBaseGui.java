package se.lanberen.spider.jmeter;

import javax.swing.JLabel;
import javax.swing.JPanel;

import org.apache.jmeter.gui.ModelSupported;

/**
 * Editor of a generative controller: its class label as the title. The controller bases expose no
 * properties, so there are no fields.
 */
public class GenerativeControllerBaseGui extends JPanel implements ModelSupported
{
   Object model;
   JLabel title;

   public void setModel( Object model )
   {
      this.model = model;
      title = new JLabel( getClassLabel() );
      ConfigElementBaseGui.addMainPanel( this, title );
   }

   public void updateGui()
   {
      title.setText( getClassLabel() );
   }

   String getClassLabel()
   {
      return( ((GenerativeControllerBase)model).getClassLabel() );
   }
}
