/*
 * Tests ConfigElementBase through an anonymous subclass that carries a label and the property
 * names Host and Port. It covers typed reads with defaults, the editor class the element names,
 * filling absent properties from another element, and cloning into a fresh element.
 */
package se.lanberen.spider.jmeter;

import static org.junit.Assert.*;

import org.junit.Test;

public class ConfigElementBaseTest
{
   static ConfigElementBase element( String label )
   {
      // The empty braces make an anonymous subclass, and the label given here becomes the
      // element's name.
      return( new ConfigElementBase( label, new String[] { "Host", "Port" } ) {} );
   }

   @Test
   public void holdsItsPropertiesAndNamesItsEditor()
   {
      ConfigElementBase server = element( "Server" );
      server.setProperty( "Host", "localhost" );
      server.setProperty( "Port", 8080 );

      assertEquals( "Server", server.getName() );
      // Name is listed first, ahead of the names passed to the constructor.
      assertArrayEquals( new String[] { "Name", "Host", "Port" }, server.getProperties() );
      assertEquals( "localhost", server.getProperty( "Host", "" ) );
      // The default's type picks the read, so an int default gives back the stored int 8080.
      assertEquals( 8080, server.getProperty( "Port", 0 ) );
      assertEquals( ConfigElementBaseGui.class, server.getGuiClass() );
   }

   @Test
   public void unreadablePropertyGivesDefaultAndStoredNonNumberThrows()
   {
      ConfigElementBase server = element( "Server" );
      assertEquals( "none", server.getProperty( "Host", "none" ) );
      assertEquals( 80, server.getProperty( "Port", 80 ) );

      server.setProperty( "Port", "http" );
      // A stored "http" read with an int default is parsed as a number, so the read throws instead
      // of falling back to 80.
      assertThrows( NumberFormatException.class, () -> server.getProperty( "Port", 80 ) );
   }

   @Test
   public void addConfigElementFillsOnlyAbsentPropertiesFromItsFamily()
   {
      ConfigElementBase server = element( "Server" );
      server.setProperty( "Host", "example" );
      ConfigElementBase defaults = element( "Defaults" );
      defaults.setProperty( "Host", "localhost" );
      defaults.setProperty( "Port", 80 );

      // Only properties that server lacks are filled: Host keeps "example", Port takes 80, and
      // Name stays "Server" rather than "Defaults".
      server.addConfigElement( defaults );
      // A bare lambda is a ConfigElement but not a ConfigElementBase, and it is expected to change
      // nothing.
      server.addConfigElement( other -> {} );

      assertEquals( "Server", server.getName() );
      assertEquals( "example", server.getProperty( "Host", "" ) );
      assertEquals( 80, server.getProperty( "Port", 0 ) );
   }

   @Test
   public void cloneCopiesEveryProperty()
   {
      ConfigElementBase server = element( "Server" );
      server.setName( "Main" );
      server.setProperty( "Host", "example" );

      // clone fills the fresh element it is given and returns it, and the name "Main" travels with
      // the other properties.
      ConfigElementBase copy = server.clone( element( "Server" ) );

      assertEquals( "Main", copy.getName() );
      assertEquals( "example", copy.getProperty( "Host", "" ) );
   }
}
