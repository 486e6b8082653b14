// Stand-in for HoloColorPicker (renamed build): the colour-change listener. The app's listeners
// declare no methods, so neither does this interface.
package com.larswerkman.holocolorpicker;

public interface a {
}
