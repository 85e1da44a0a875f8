/*
 * Builds a Swing editor for a ConfigElementBase: a titled panel holding one labelled text field
 * for each property the model lists. The fields are kept in a table keyed by property name, and
 * each field's component name is that same key, so a key release can find its field and copy the
 * text into the model. updateGui works the other way and reloads every field from the model.
 * setModel must run first, because it creates the table and builds the components.
 */
package se.lanberen.spider.jmeter;

import java.awt.Font;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

import org.apache.jmeter.gui.ModelSupported;
import org.apache.jmeter.gui.VerticalLayout;

public class ConfigElementBaseGui extends JPanel implements ModelSupported, KeyListener
{
   ConfigElementBase model;
   Hashtable fields;

   public void setModel( Object model )
   {
      // A model that does not extend ConfigElementBase throws ClassCastException here.
      this.model = (ConfigElementBase)model;
      fields = new Hashtable();
      init();
   }

   public void keyPressed( KeyEvent e )
   {}

   public void keyTyped( KeyEvent e )
   {}

   public void keyReleased( KeyEvent e )
   {
      // get component name and see if in field table.

      String name = e.getComponent().getName();
      // Only fields registered in addProperties are found; any other component gives null and is
      // ignored.
      JTextField field = (JTextField)fields.get( name );

      if( field != null )
         model.putProperty( name, field.getText() );
   }

   public void updateGui()
   {
      // refresh every field from the model's current property values

      Enumeration elements = fields.elements();

      while( elements.hasMoreElements() )
      {
         JTextField field = (JTextField)elements.nextElement();
         // A property with no value shows as an empty field.
         field.setText( model.getProperty( field.getName(), "" ) );
      }
   }

   private void init()
   {
      addProperties( addMainPanel( this, new JLabel(model.getClassLabel()) ) );
   }

   /**
    * Lays out an editor and adds its main panel, with the margin and the given title; the controllers'
    * editors share it.
    */
   static JPanel addMainPanel( JPanel editor, JLabel panelTitleLabel )
   {
      editor.setLayout( new VerticalLayout(5, 2, 1) );

      JPanel mainPanel = new JPanel();
      Border margin = new EmptyBorder(10, 10, 5, 10);
      mainPanel.setBorder(margin);
      mainPanel.setLayout(new VerticalLayout(5, 2));

      Font curFont = panelTitleLabel.getFont();
      int curFontSize = curFont.getSize();
      // The title is four points larger than the label's own font, so 12 becomes 16.
      curFontSize += 4;
      panelTitleLabel.setFont(new Font(curFont.getFontName(), curFont.getStyle(), curFontSize));
      mainPanel.add(panelTitleLabel);

      editor.add(mainPanel);
      return( mainPanel );
   }

   private void addProperties( JPanel parent )
   {
      String[] properties = model.getProperties();

      for( int i = 0; i < properties.length; i++ )
      {
         JPanel panel = new JPanel();
         panel.add( new JLabel( properties[i] + ":" ) );

         JTextField field = new JTextField( 20 );
         field.setText( model.getProperty( properties[i], "" ) );
         field.addKeyListener( this );
         // The component name is the key that keyReleased uses to look up this field.
         field.setName( properties[i] );
         panel.add( field );

         parent.add( panel );
         // A duplicate property name replaces the earlier table entry, so the earlier field stays
         // on screen but no longer writes to the model.
         fields.put( properties[i], field );
      }
   }
}
