// Stands in for the JMeter 1.x host's ConfigElement, which no registry serves.
package org.apache.jmeter.config;

public interface ConfigElement
{
   public void addConfigElement( ConfigElement config );
}
