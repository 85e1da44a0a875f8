// Stands in for the JMeter 1.x host's SampleResult, which no registry serves.
package org.apache.jmeter.samplers;

import java.util.Hashtable;

public class SampleResult
{
   Hashtable values = new Hashtable();
   long time;

   public Object getValue( String key )
   {
      return( values.get( key ) );
   }

   public void putValue( String key, Object value )
   {
      values.put( key, value );
   }

   public long getTime()
   {
      return( time );
   }

   public void setTime( long time )
   {
      this.time = time;
   }
}
