/*
 * The abstract base for logic controllers, which uses the same sentinels: a CycleEntry means skip
 * and null means end, and by default createEntry ends at once. It finds attached ConfigElementBase
 * elements by class label. getAddList offers the configured element names and then the logic and
 * generative controller menus.
 */
package se.lanberen.spider.jmeter;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import org.apache.jmeter.config.ConfigElement;
import org.apache.jmeter.control.LogicController;
import org.apache.jmeter.gui.MenuFactory;
import org.apache.jmeter.samplers.CycleEntry;
import org.apache.jmeter.samplers.Entry;

public abstract class LogicControllerBase extends LogicController
{
   String label;
   String[] config;

   protected LogicControllerBase( String theLabel, String[] configNames )
   {
      label = theLabel;
      config = configNames;
   }

   protected Entry skip()
   {
      return( new CycleEntry() );
   }

   protected boolean isSkip( Entry entry )
   {
      return( entry instanceof CycleEntry );
   }

   protected Entry end()
   {
      return( null );
   }

   protected boolean isEnd( Entry entry )
   {
      return( entry == null );
   }

   protected Entry createEntry()
   {
      // Unless a subclass overrides this, no entry is ever produced.
      return( end() );
   }

   protected ConfigElementBase getConfigElement( String label )
   {
      // The parameter hides the label field, so the match uses the argument; the first match is
      // returned, and null if none matches.
      Iterator cfg = getConfigElements().iterator();
      ConfigElement ce;

      while( cfg.hasNext() )
      {
         ce = (ConfigElement)cfg.next();

         if( ce instanceof ConfigElementBase )
         {
            ConfigElementBase ceb = (ConfigElementBase)ce;

            if( ceb.getClassLabel().equals( label ) )
               return( ceb );
         }
      }

      return( null );
   }

   public String getClassLabel()
   {
      return( label );
   }

   public LogicControllerBase clone( LogicControllerBase clone )
   {
      // The caller creates the instance, and this only runs the standard clone step on it.
      standardCloneProc( clone );
      return( clone );
   }

   public Class getGuiClass()
   {
      return( LogicControllerBaseGui.class );
   }

   public Collection getAddList()
   {
      Vector add = new Vector();

      for( int i = 0; i < config.length; i++ )
         add.addElement( config[i] );

      // Both menus follow the configured names, so the list is always two longer than config:
      // {"A"} gives [A, logic menu, generative menu].
      add.add( MenuFactory.getLogicControllerMenu() );
      add.add( MenuFactory.getGenerativeControllerMenu() );
      return( add );
   }
}
