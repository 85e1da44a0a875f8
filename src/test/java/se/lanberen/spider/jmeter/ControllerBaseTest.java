/*
 * Tests the controller bases through two small controllers. Generative yields a plain entry, then
 * the skip marker, then the end, and Logic wraps its own Generative and loops past skips.
 * nextEntry reaches createEntry in both. The other tests add config elements through a shared
 * helper and check lookup by label, that clones share the same element objects, the contents of
 * the add list, and the editor title.
 */
package se.lanberen.spider.jmeter;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.JMenu;

import org.apache.jmeter.config.ConfigElement;
import org.apache.jmeter.samplers.Entry;
import org.junit.Test;

public class ControllerBaseTest
{
   /**
    * Both controllers are given these names, and their add lists are expected to begin with them.
    */
   static final String[] NAMES = { "Server", "Proxy" };

   /**
    * Makes one real entry, then the skip marker, then the end.
    */
   static class Generative extends GenerativeControllerBase
   {
      /**
       * Counts createEntry calls: call 1 gives an entry, call 2 the skip marker, and every later
       * call the end.
       */
      int made;

      Generative()
      {
         super( "Generative", NAMES );
      }

      protected Entry createEntry()
      {
         made++;
         return( made == 1 ? new Entry() : made == 2 ? skip() : end() );
      }
   }

   /**
    * Passes on its generative controller's entries, passing over skips.
    */
   static class Logic extends LogicControllerBase
   {
      /**
       * Each Logic owns a fresh Generative, so its sequence always starts at the plain entry.
       */
      Generative generative = new Generative();

      Logic()
      {
         super( "Logic", NAMES );
      }

      protected Entry createEntry()
      {
         Entry entry = generative.nextEntry();

         // The loop stops on the first entry that is not a skip; Generative reaches end() on its
         // third call and stays there, so the loop terminates.
         while( isSkip( entry ) )
            entry = generative.nextEntry();

         return( entry );
      }
   }

   /**
    * Adds an element of another family, then two labelled Server; gives the first of those two.
    */
   static ConfigElementBase addElements( Consumer<ConfigElement> controller )
   {
      ConfigElementBase first = ConfigElementBaseTest.element( "Server" );
      // The bare lambda has no label and must be passed over; a second "Server" follows the first
      // so the test can check that the first one wins.
      controller.accept( other -> {} );
      controller.accept( first );
      controller.accept( ConfigElementBaseTest.element( "Server" ) );
      return( first );
   }

   @Test
   public void generativeGivesEntrySkipAndEnd()
   {
      Generative generative = new Generative();
      Entry entry = generative.nextEntry(), marker = generative.nextEntry(), last = generative.nextEntry();

      assertFalse( generative.isSkip( entry ) || generative.isEnd( entry ) );
      assertTrue( generative.isSkip( marker ) && !generative.isEnd( marker ) );
      assertTrue( generative.isEnd( last ) && !generative.isSkip( last ) );
   }

   @Test
   public void logicPassesOverSkipsToTheEnd()
   {
      Logic logic = new Logic();

      assertEquals( Entry.class, logic.nextEntry().getClass() );
      // The second nextEntry call meets the skip, loops once and returns the end marker.
      assertTrue( logic.isEnd( logic.nextEntry() ) );
   }

   @Test
   public void generativeFindsFirstElementOfALabelAndClonesThem() throws Exception
   {
      Generative generative = new Generative();
      ConfigElementBase first = addElements( generative::addConfigElement );

      assertSame( first, generative.getConfigElement( "Server" ) );
      assertNull( generative.getConfigElement( "Proxy" ) );
      // assertSame shows that the clone holds the very same element objects, not copies.
      assertSame( first, generative.clone( new Generative() ).getConfigElement( "Server" ) );
      assertEquals( Arrays.asList( NAMES ), generative.getAddList() );
      // The class label reaches the editor title because GenerativeControllerBaseGui builds its
      // title from getClassLabel.
      assertEquals( "Generative", ConfigElementBaseGuiTest.title( ConfigElementBaseGuiTest.editor( generative.getGuiClass(), generative ) ).getText() );
   }

   @Test
   public void logicFindsFirstElementOfALabelAndClonesThem() throws Exception
   {
      Logic logic = new Logic();
      ConfigElementBase first = addElements( logic::addConfigElement );
      List add = (List)logic.getAddList();

      assertSame( first, logic.getConfigElement( "Server" ) );
      assertNull( logic.getConfigElement( "Proxy" ) );
      assertSame( first, logic.clone( new Logic() ).getConfigElement( "Server" ) );
      assertEquals( Arrays.asList( NAMES ), add.subList( 0, 2 ) );
      // Logic's add list holds the two names followed by exactly two JMenu items.
      assertTrue( add.size() == 4 && add.get( 2 ) instanceof JMenu && add.get( 3 ) instanceof JMenu );
      assertEquals( "Logic", ConfigElementBaseGuiTest.title( ConfigElementBaseGuiTest.editor( logic.getGuiClass(), logic ) ).getText() );
   }
}
