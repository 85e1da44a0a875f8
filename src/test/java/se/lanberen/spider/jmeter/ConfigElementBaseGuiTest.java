/*
 * Tests the editor of a config element built the way the host builds it: the GUI class is
 * constructed reflectively and handed the model. The helpers then read the title and text fields
 * by their position in the component tree. The expected layout is that the editor's first child is
 * the main panel, whose first child is the title and each later child a row panel holding the
 * field second. The single test checks the initial values, the write-back of an edit to the model,
 * and the re-read after updateGui.
 */
package se.lanberen.spider.jmeter;

import static org.junit.Assert.*;

import java.awt.event.KeyEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.apache.jmeter.gui.ModelSupported;
import org.junit.Test;

public class ConfigElementBaseGuiTest
{
   /**
    * Makes the editor the host's way, from the model's GUI class.
    */
   static JPanel editor( Class guiClass, Object model ) throws Exception
   {
      // The GUI class needs a no-argument constructor, since getDeclaredConstructor() fails
      // otherwise.
      ModelSupported gui = (ModelSupported)guiClass.getDeclaredConstructor().newInstance();
      gui.setModel( model );
      return( (JPanel)gui );
   }

   static JPanel mainPanel( JPanel editor )
   {
      return( (JPanel)editor.getComponent( 0 ) );
   }

   static JLabel title( JPanel editor )
   {
      return( (JLabel)mainPanel( editor ).getComponent( 0 ) );
   }

   static JTextField field( JPanel editor, int row )
   {
      // row + 1 steps past the title, so row 0 is the Name field and row 1 is Host, following the
      // order Name, Host, Port.
      return( (JTextField)((JPanel)mainPanel( editor ).getComponent( row + 1 )).getComponent( 1 ) );
   }

   @Test
   public void formShowsEditsAndRefreshesTheModel() throws Exception
   {
      ConfigElementBase server = ConfigElementBaseTest.element( "Server" );
      server.setProperty( "Host", "localhost" );
      JPanel editor = editor( server.getGuiClass(), server );

      assertEquals( "Server", title( editor ).getText() );
      // The title is expected to be four points larger than a default JLabel.
      assertEquals( new JLabel().getFont().getSize() + 4, title( editor ).getFont().getSize() );
      assertEquals( "Server", field( editor, 0 ).getText() );
      assertEquals( "localhost", field( editor, 1 ).getText() );
      // Port was never set, so its field shows the empty string.
      assertEquals( "", field( editor, 2 ).getText() );

      JTextField host = field( editor, 1 );
      host.setText( "example" );
      // setText alone does not reach the model, so the first key listener's keyReleased is called
      // directly and the edit is pushed without an event queue.
      host.getKeyListeners()[ 0 ].keyReleased( new KeyEvent( host, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_E, 'e' ) );
      assertEquals( "example", server.getProperty( "Host", "" ) );

      // A property set on the model shows in the field only after updateGui, and the int 8080
      // appears as the text "8080".
      server.setProperty( "Port", 8080 );
      ((ModelSupported)editor).updateGui();
      assertEquals( "8080", field( editor, 2 ).getText() );
   }
}
