/*
 * A Component that adds a single no-argument reset method.
 */
package gb.factory;

import components.Component;

public interface Resettable extends Component {

   void reset();

}
