package com.sl.connector;

import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.JComponent;

// A line between the centres of two children of one ConnectorContainer.
public class JConnector {
	private JComponent source;
	private JComponent dest;
	
	public JConnector(JComponent source, JComponent dest){
		this.source = source;
		this.dest = dest;
	}
	
	public void paint(Graphics g){
		Rectangle s = source.getBounds();
		Rectangle d = dest.getBounds();
		g.drawLine(s.x+s.width/2, s.y+s.height/2, d.x+d.width/2, d.y+d.height/2);
	}
}
