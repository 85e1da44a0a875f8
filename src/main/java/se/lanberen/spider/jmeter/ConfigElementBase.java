/*
 * Holds a config element's settings as string properties and always puts a "Name" property first,
 * ahead of the names a subclass passes in. Typed getters and setters turn ints into strings and
 * back, and a failed read returns the caller's default. The GUI class it reports builds one text
 * field per listed property.
 */
package se.lanberen.spider.jmeter;

import org.apache.jmeter.config.AbstractConfigElement;
import org.apache.jmeter.config.ConfigElement;

public abstract class ConfigElementBase extends AbstractConfigElement
{
   public static final String NAME = "Name";

   String[] properties;
   String label;

   protected ConfigElementBase( String theLabel, String[] props )
   {
      label = theLabel;
      // The array is one slot longer so that "Name" comes first: props {"Host","Port"} become
      // {"Name","Host","Port"}.
      properties = new String[ props.length + 1 ];
      properties[0] = NAME;
      System.arraycopy( props, 0, properties, 1, props.length );
      // The name starts out equal to the class label.
      setName( label );
   }

   public String getName()
   {
      return( getProperty( NAME ).toString() );
   }   

   public void setName( String name )
   {
      setProperty( NAME, name );
   }   

   public String[] getProperties()
   {
      return( properties );
   }   

   public String getProperty( String name, String def )
   {
      try
      {
         // Any exception here returns def, for example when toString fails on a missing property.
         return( getProperty( name ).toString() );
      }
      catch( Exception e )
      {
         return( def );
      }
   }

   public void setProperty( String name, String value )
   {
      putProperty( name, value );
   }   

   public int getProperty( String name, int def )
   {
      // The default goes in as text, so def 5 comes back as 5 when the property is absent; a
      // stored value that is not numeric still throws NumberFormatException.
      return( Integer.parseInt( getProperty(name, Integer.toString(def) ) ) );
   }

   public void setProperty( String name, int value )
   {
      putProperty( name, Integer.toString(value) );
   }   

   public String getClassLabel()
   {
      return( label );
   }

   public Class getGuiClass()
   {
      return( ConfigElementBaseGui.class );
   }

   public void addConfigElement( ConfigElement clone )
   {
      // Only another ConfigElementBase is passed on; other element types are ignored.
      if( clone instanceof ConfigElementBase )
         updatePropertyIfAbsent( (ConfigElementBase)clone );
   }

   protected ConfigElementBase clone( ConfigElementBase clone )
   {
      // The caller creates the new instance, and this only configures it.
      configureClone( clone );
      return( clone );
   }
}
