/*
 * Paints a row of oscilloscope-style panels along the bottom of a Swing panel, one for each scope
 * index from 1 to scope_count-1, and then paints each non-null connector over them. Callers set
 * the traces, peak values, highlight index and layout mode through the setters before a repaint.
 * paint reads those arrays directly, so they must already be sized for scope_count.
 */
package com.sl.connector;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;

import javax.swing.JPanel;

public class ConnectorContainer extends JPanel {
	ArrayList<JConnector> connectors;
	private String tstart;
	private int scope_count=1;
	/**
	 * Holds x pixel positions for the trace being drawn and is refilled for each scope, so no
	 * trace draws more than 300 points.
	 */
	private int[] xp = new int[300];
	private int[][] current;
	private int[][] voltage;
	private double[] max_voltages;
	private int scope_highlight=0;
	private int stack=1;
	
	public ConnectorContainer(){}
	
	public ConnectorContainer(ArrayList<JConnector> connectors){
		this.connectors = connectors;
	}
	
	public void set_tstart(String tstart){
		this.tstart = tstart;
	}
	
	public void setScopeCount(int scope_count){
		this.scope_count = scope_count;
	}
	
	public void setScopeHiglight(int scope_highlight){
		this.scope_highlight = scope_highlight;
	}
	
	public void setVoltage(int[][] voltage){
		this.voltage = voltage;
	}
	
	public void setCurrent(int[][] current){
		this.current = current;
	}
	
	public void setStack(int stack){
		this.stack = stack;
	}
	
	public void setConnectors(ArrayList<JConnector> connectors) {
		this.connectors = connectors;
	}
	
	public ArrayList<JConnector> getConnectors(){
		return connectors;
	}
	
	public void setMaxVoltages(double[] max_voltages) {
		this.max_voltages = max_voltages;
	}
	
	@Override 
	public void paint(Graphics g){
		super.paint(g);
		g.setFont( new Font("Monospaced",Font.PLAIN,12));
		g.setColor(Color.WHITE);
		
		g.drawString("time "+tstart+" s", this.getWidth()-150, 50);
		int start=10;
		// Width of one scope: when stack is 1 the panel width is split into scope_count slots, so
		// a width of 900 with scope_count 3 gives 300; otherwise each scope gets the full width.
		int end = this.getWidth()/(stack==1?scope_count:1);
		// Index 0 is never drawn, so voltage and max_voltages need entries up to scope_count-1.
		for(int i=1;i<scope_count;i++) {
			// the SCOPE, that looks like an oscilloscope
			g.setColor(new Color(200,200,200,20));
			// With end 300, i 2 and stack 1, x positions start at 310 and step one pixel per
			// sample.
			for(int j=0;j<xp.length;j++) xp[j]=end*(i-1)*stack+10+j;
			for(int j=end*(i-1)*stack+10;j<end*i-10;j+=20)
				g.drawLine(j, this.getHeight()-110, j, this.getHeight()-9);
			
			// VALUE for peak
			g.setColor(i==scope_highlight?Color.WHITE:new Color(200,200,200,20));
			g.drawString("PeakV "+String.format("%5.3e", max_voltages[i]), end*i-130, this.getHeight()-20);
			
			g.setColor(new Color(200,200,200,10));
			g.fillRect(end*(i-1)*stack+10, this.getHeight()-110, end-17, 100);
			
			g.setColor(Color.GRAY);
			g.drawLine(end*(i-1)*stack+10, this.getHeight()-110, end*(i-1)*stack+10, this.getHeight()-10);
			g.drawLine(end*(i-1)*stack+10, this.getHeight()-60, end*i-10, this.getHeight()-60);
			// The values in voltage[i] are used as pixel y positions as they stand. That row needs
			// at least min(end-17, 300) entries.
			g.setColor(i==scope_highlight?Color.WHITE:Color.GREEN);
			
			((Graphics2D)g).setRenderingHint(RenderingHints.KEY_ANTIALIASING,
	                RenderingHints.VALUE_ANTIALIAS_ON);
			((Graphics2D)g).drawPolyline(xp,voltage[i],Math.min(end-17,xp.length));
		}
		
		// Connectors are painted after the scopes so they appear on top.
		if(connectors!=null) {
			for(int i=0;i<connectors.size();i++) {
				if(connectors.get(i)!=null) {
					connectors.get(i).paint(g);
				}
			}
		}
	}
	
}
