/*
 * Checks that SampleResultBase stores the name, the pass flag and the text as bytes under the
 * host's value keys, and that it keeps or derives the time.
 */
package se.lanberen.spider.jmeter;

import static org.junit.Assert.*;

import org.junit.Test;

public class SampleResultBaseTest
{
   @Test
   public void carriesNamePassTextAndTime()
   {
      SampleResultBase result = new SampleResultBase( "GET /a", false, "body", 250 );

      assertEquals( "GET /a", result.getValue( "sr.display_name" ) );
      assertEquals( Boolean.FALSE, result.getValue( "sampler.SUCCESS" ) );
      assertArrayEquals( "body".getBytes(), (byte[])result.getValue( "sampler.RESPONSE" ) );
      assertEquals( 250, result.getTime() );
   }

   @Test
   public void timeFromToIsToLessFrom()
   {
      // This constructor takes no pass flag; from 1000 to 1250 gives a time of 1250 − 1000 = 250.
      assertEquals( 250, new SampleResultBase( "GET /a", "body", 1000, 1250 ).getTime() );
   }
}
