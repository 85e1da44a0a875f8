// Stands in for the JMeter 1.x host's AbstractConfigElement, which no registry serves.
package org.apache.jmeter.config;

import java.util.Enumeration;
import java.util.Hashtable;

public abstract class AbstractConfigElement implements ConfigElement
{
   Hashtable properties = new Hashtable();

   /**
    * Returns null when the property is absent.
    */
   public Object getProperty( String name )
   {
      return( properties.get( name ) );
   }

   public void putProperty( String name, Object value )
   {
      properties.put( name, value );
   }

   /**
    * Copies each property that other holds and this one lacks.
    */
   protected void updatePropertyIfAbsent( AbstractConfigElement other )
   {
      Enumeration names = other.properties.keys();

      while( names.hasMoreElements() )
      {
         Object name = names.nextElement();

         if( properties.get( name ) == null )
            properties.put( name, other.properties.get( name ) );
      }
   }

   protected void configureClone( AbstractConfigElement clone )
   {
      clone.properties.putAll( properties );
   }
}
