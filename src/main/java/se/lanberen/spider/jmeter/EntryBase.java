/*
 * An entry that remembers the ConfigElementBase elements added to it, keyed by class label, so
 * subclasses can fetch one by label; every element still goes to the superclass as well.
 */
package se.lanberen.spider.jmeter;

import java.util.Hashtable;

import org.apache.jmeter.config.ConfigElement;
import org.apache.jmeter.samplers.Entry;

public abstract class EntryBase extends Entry
{
   Hashtable config;

   protected EntryBase( Class sampler  )
   {
      setSamplerClass( sampler );
      config = new Hashtable();
   }

   public void addConfigElement( ConfigElement cfg )
   {
      super.addConfigElement( cfg );

      if( cfg instanceof ConfigElementBase )
      {
         ConfigElementBase ceb = (ConfigElementBase)cfg;

         // The first element with a given label wins, and later ones with the same label are not
         // stored.
         if( config.get( ceb.getClassLabel() ) == null )
            config.put( ceb.getClassLabel(), ceb );
      }
   }

   protected ConfigElementBase getConfigElement( String label )
   {
      // Returns null when no element with that label was added.
      return( (ConfigElementBase)config.get( label ) );
   }

   protected EntryBase clone( EntryBase clone )
   {
      return( clone );
   }
}
