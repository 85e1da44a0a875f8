/*
 * Builds a small plug-in on the bases and drives it from main the way the host would. A Server
 * element is filled from the arguments, with defaults behind them. Paths makes one PathEntry per
 * path, PassOn drops its skips, and PathSampler times the building of a host:port+path text. main
 * pulls entries until nextEntry returns null, constructs each entry's sampler reflectively and
 * prints the results and both add lists. Where a display exists it then opens the three editors
 * and prints the server's properties once the window closes.
 */
package se.lanberen.spider.jmeter.example;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.awt.GridLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.JFrame;
import javax.swing.JMenu;

import org.apache.jmeter.gui.ModelSupported;
import org.apache.jmeter.samplers.Entry;
import org.apache.jmeter.samplers.SampleResult;

import se.lanberen.spider.jmeter.ConfigElementBase;
import se.lanberen.spider.jmeter.EntryBase;
import se.lanberen.spider.jmeter.GenerativeControllerBase;
import se.lanberen.spider.jmeter.LogicControllerBase;
import se.lanberen.spider.jmeter.SampleResultBase;

/**
 * A tiny plug-in made from the bases, and a main [host port path...] that plays the JMeter 1.x host:
 * it configures the plug-in, runs its entries' samplers and prints the results; where a display
 * exists it also opens the plug-in's editors.
 */
public class Example
{
   /**
    * This is the label Server is built with, the label Paths and PathEntry look the element up by,
    * and the one name in both add lists.
    */
   static final String SERVER = "Example Server";

   public static class Server extends ConfigElementBase
   {
      public Server()
      {
         super( SERVER, new String[] { "Host", "Port" } );
      }

      /**
       * This clone copies the properties into a fresh Server, so the copy is a separate object.
       */
      public Object clone()
      {
         return( clone( new Server() ) );
      }
   }

   public static class PathEntry extends EntryBase
   {
      String path;

      PathEntry( String path )
      {
         super( PathSampler.class );
         this.path = path;
      }

      Server getServer()
      {
         // The cast assumes that the element found under SERVER is a Server.
         return( (Server)getConfigElement( SERVER ) );
      }
   }

   /**
    * One entry per path, the skip marker for an empty path and the end after the last.
    */
   public static class Paths extends GenerativeControllerBase
   {
      String[] paths;
      /**
       * next advances before the empty check, so an empty path is consumed; paths "/a", "", "/b"
       * give an entry, a skip, an entry, then the end.
       */
      int next;

      Paths( String[] paths )
      {
         super( "Example Paths", new String[] { SERVER } );
         this.paths = paths;
      }

      protected Entry createEntry()
      {
         // Once every path is used, each later call returns end().
         if( next == paths.length )
            return( end() );

         String path = paths[ next++ ];

         if( path.isEmpty() )
            return( skip() );

         PathEntry entry = new PathEntry( path );
         // Every entry gets the same Server element, the one found by label on this controller.
         entry.addConfigElement( getConfigElement( SERVER ) );
         return( entry );
      }
   }

   /**
    * Passes on its generative controller's entries, passing over skips.
    */
   public static class PassOn extends LogicControllerBase
   {
      Paths paths;

      PassOn( Paths paths )
      {
         super( "Example Pass On", new String[] { SERVER } );
         this.paths = paths;
      }

      protected Entry createEntry()
      {
         Entry entry = paths.nextEntry();

         // Consecutive empty paths produce several skips in a row, so this loop keeps reading
         // until an entry that is not a skip arrives.
         while( isSkip( entry ) )
            entry = paths.nextEntry();

         return( entry );
      }
   }

   public static class PathResult extends SampleResultBase
   {
      PathResult( String name, String text, long from, long to )
      {
         // Success is always passed as true.
         super( name, true, text, from, to );
      }
   }

   public static class PathSampler
   {
      public SampleResult sample( PathEntry entry )
      {
         long from = System.currentTimeMillis();
         Server server = entry.getServer();
         // For Host "example", Port 8080 and path "/a", the text is "example:8080/a".
         String text = server.getProperty( "Host", "" ) + ":" + server.getProperty( "Port", "" ) + entry.path;
         return( new PathResult( entry.path, text, from, System.currentTimeMillis() ) );
      }
   }

   public static void main( String[] args ) throws Exception
   {
      Server server = new Server();

      // main needs at least two arguments; an empty one leaves that property unset, so the
      // defaults added below fill it in.
      if( !args[0].isEmpty() )
         server.setProperty( "Host", args[0] );

      if( !args[1].isEmpty() )
         server.setProperty( "Port", args[1] );

      Server defaults = new Server();
      defaults.setProperty( "Host", "localhost" );
      defaults.setProperty( "Port", 80 );
      // Only absent properties are filled, so the arguments "" 8080 /a give the Host "localhost"
      // and keep the Port 8080.
      server.addConfigElement( defaults );

      Paths paths = new Paths( Arrays.copyOfRange( args, 2, args.length ) );
      // Paths receives a separate Server object, so the editor opened on server below works on a
      // different object from the one the entries carry.
      paths.addConfigElement( (Server)server.clone() );
      PassOn passOn = new PassOn( paths );

      for( Entry entry = passOn.nextEntry(); entry != null; entry = passOn.nextEntry() )
      {
         // The sampler class needs a no-argument constructor, which PathSampler has implicitly.
         PathSampler sampler = (PathSampler)entry.getSamplerClass().getDeclaredConstructor().newInstance();
         SampleResult result = sampler.sample( (PathEntry)entry );
         System.out.println( result.getValue( "sr.display_name" ) + ": success " + result.getValue( "sampler.SUCCESS" )
                             + ", text " + new String( (byte[])result.getValue( "sampler.RESPONSE" ) ) + ", time " + result.getTime() );
      }

      System.out.println( "Generative add list: " + names( paths.getAddList() ) );
      System.out.println( "Logic add list: " + names( passOn.getAddList() ) );

      // Creating frames without a display would throw, so headless runs stop after printing.
      if( GraphicsEnvironment.isHeadless() )
         return;

      JFrame frame = new JFrame( "Example editors" );
      frame.setLayout( new GridLayout( 1, 3 ) );
      frame.add( editor( server.getGuiClass(), server ) );
      frame.add( editor( paths.getGuiClass(), paths ) );
      frame.add( editor( passOn.getGuiClass(), passOn ) );
      // DISPOSE_ON_CLOSE disposes the frame, which fires the windowClosed handler below.
      frame.setDefaultCloseOperation( JFrame.DISPOSE_ON_CLOSE );
      frame.addWindowListener( new WindowAdapter()
      {
         public void windowClosed( WindowEvent e )
         {
            // This prints the server's properties as they stand after any edits made in its
            // editor.
            String[] properties = server.getProperties();

            for( int i = 0; i < properties.length; i++ )
               System.out.println( properties[i] + ": " + server.getProperty( properties[i], "" ) );
         }
      } );
      frame.pack();
      frame.setVisible( true );
   }

   /**
    * Makes an editor the host's way.
    */
   static Component editor( Class guiClass, Object model ) throws Exception
   {
      ModelSupported gui = (ModelSupported)guiClass.getDeclaredConstructor().newInstance();
      gui.setModel( model );
      // Unlike the test helper, this also calls updateGui after setModel.
      gui.updateGui();
      return( (Component)gui );
   }

   static String names( Collection add )
   {
      String names = "";

      for( Iterator i = add.iterator(); i.hasNext(); )
      {
         Object item = i.next();
         // JMenu items are shown by their text and other items by their string form, joined with
         // ", ", giving for example "Example Server" for the generative list.
         names += ( names.isEmpty() ? "" : ", " ) + ( item instanceof JMenu ? ((JMenu)item).getText() : item );
      }

      return( names );
   }
}
