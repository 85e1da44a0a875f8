// Stands in for what the JMeter 1.x host's controllers share; no registry serves the host.
package org.apache.jmeter.control;

import java.util.Collection;
import java.util.Vector;

import org.apache.jmeter.config.ConfigElement;
import org.apache.jmeter.samplers.Entry;

public abstract class AbstractController
{
   Vector configElements = new Vector();

   public void addConfigElement( ConfigElement config )
   {
      configElements.addElement( config );
   }

   /**
    * In the order added.
    */
   public Collection getConfigElements()
   {
      return( configElements );
   }

   /**
    * Gives the clone this controller's config elements.
    */
   protected void standardCloneProc( AbstractController clone )
   {
      clone.configElements.addAll( configElements );
   }

   protected abstract Entry createEntry();

   /**
    * The host reaches each controller's createEntry through here.
    */
   public Entry nextEntry()
   {
      return( createEntry() );
   }
}
