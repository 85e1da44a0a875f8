// Stands in for the JMeter 1.x host's ModelSupported, which no registry serves.
package org.apache.jmeter.gui;

public interface ModelSupported
{
   public void setModel( Object model );

   public void updateGui();
}
