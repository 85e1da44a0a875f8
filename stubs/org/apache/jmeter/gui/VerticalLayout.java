// Stands in for the JMeter 1.x host's VerticalLayout; hands on to jorphan's, which takes the same arguments.
package org.apache.jmeter.gui;

public class VerticalLayout extends org.apache.jorphan.gui.layout.VerticalLayout
{
   public VerticalLayout( int vgap, int alignment )
   {
      super( vgap, alignment );
   }

   public VerticalLayout( int vgap, int alignment, int anchor )
   {
      super( vgap, alignment, anchor );
   }
}
