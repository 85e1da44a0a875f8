// Stands in for the JMeter 1.x host's MenuFactory, which no registry serves: titled, empty menus.
package org.apache.jmeter.gui;

import javax.swing.JMenu;

public class MenuFactory
{
   public static JMenu getLogicControllerMenu()
   {
      return( new JMenu( "Logic Controller" ) );
   }

   public static JMenu getGenerativeControllerMenu()
   {
      return( new JMenu( "Generative Controller" ) );
   }
}
