package com.intellij.ide.remote.ui;

import com.intellij.ui.components.JBPanel;

class SectionPanel extends JBPanel<SectionPanel> {
}
