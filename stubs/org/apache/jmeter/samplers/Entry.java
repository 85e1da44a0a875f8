// Stands in for the JMeter 1.x host's Entry, which no registry serves.
package org.apache.jmeter.samplers;

import java.util.Vector;

import org.apache.jmeter.config.ConfigElement;

public class Entry
{
   Class samplerClass;
   Vector configElements = new Vector();

   public Class getSamplerClass()
   {
      return( samplerClass );
   }

   public void setSamplerClass( Class sampler )
   {
      samplerClass = sampler;
   }

   public void addConfigElement( ConfigElement config )
   {
      configElements.addElement( config );
   }
}
