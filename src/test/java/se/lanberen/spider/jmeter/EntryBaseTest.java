/*
 * Checks that an EntryBase keeps the sampler class passed to its constructor and, when asked by
 * label, returns the first element added under that label, or null for a label never added.
 */
package se.lanberen.spider.jmeter;

import static org.junit.Assert.*;

import org.junit.Test;

public class EntryBaseTest
{
   @Test
   public void carriesSamplerAndFirstElementOfALabel()
   {
      EntryBase entry = new EntryBase( String.class ) {};
      ConfigElementBase first = ConfigElementBaseTest.element( "Server" );
      entry.addConfigElement( first );
      entry.addConfigElement( ConfigElementBaseTest.element( "Server" ) );

      assertEquals( String.class, entry.getSamplerClass() );
      assertSame( first, entry.getConfigElement( "Server" ) );
      assertNull( entry.getConfigElement( "Proxy" ) );
   }
}
