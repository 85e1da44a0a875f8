/*
 * A sample result whose constructors fill in the display name, the pass flag, the response text
 * and the elapsed time. Omitted arguments default to pass true, empty text and time 0. Every
 * constructor ends in one of two full versions, which differ only in taking a duration or a start
 * and end time.
 */
package se.lanberen.spider.jmeter;

import org.apache.jmeter.samplers.SampleResult;

public class SampleResultBase extends SampleResult
{
   protected SampleResultBase( String name )
   {
      this( name, true, "", 0 );
   }

   protected SampleResultBase( String name, boolean pass )
   {
      this( name, pass, "", 0 );
   }

   protected SampleResultBase( String name, boolean pass, long time )
   {
      this( name, pass, "", time );
   }

   protected SampleResultBase( String name, boolean pass, long from, long to )
   {
      this( name, pass, "", from, to );
   }

   protected SampleResultBase( String name, String text )
   {
      this( name, true, text, 0 );
   }

   protected SampleResultBase( String name, String text, long time )
   {
      this( name, true, text, time );
   }

   protected SampleResultBase( String name, String text, long from, long to )
   {
      this( name, true, text, from, to );
   }

   protected SampleResultBase( String name, boolean pass, String text )
   {
      this( name, pass, text, 0 );
   }

   protected SampleResultBase( String name, boolean pass, String text, long time )
   {
      putValue( "sr.display_name", name );
      setSuccess( pass );
      setText( text );
      // The one-argument setTime is not defined here, so the call goes straight to the superclass.
      super.setTime( time );
   }

   protected SampleResultBase( String name, boolean pass, String text, long from, long to )
   {
      putValue( "sr.display_name", name );
      setSuccess( pass );
      setText( text );
      setTime( from, to );
   }

   public void setSuccess( boolean flag )
   {
      // The flag is stored as a Boolean under the success key.
      putValue( "sampler.SUCCESS", new Boolean( flag ) );
   }

   public void setTime( long from, long to )
   {
      // Only the difference is recorded: from 1000 and to 1250 gives 250, and a to earlier than
      // from gives a negative time.
      super.setTime( to - from );
   }

   public void setText( String text )
   {
      // The bytes use the platform default charset, and null text throws NullPointerException.
      putValue( "sampler.RESPONSE", text.getBytes() );
   }
}
