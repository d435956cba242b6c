package com.galvanex.zy.ui.template1.chat;

// Intentionally empty.
class FragmentPlaceholder {
}
