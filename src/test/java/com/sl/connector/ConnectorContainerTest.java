/*
 * Paints ConnectorContainer into an off-screen image and checks the colours of single pixels.
 * scopes builds a container with flat traces on fixed rows, paint calls paint(Graphics) without a
 * window, and at reads one pixel back. The tests cover side-by-side traces at width 900, overlaid
 * traces with a highlight after setStack(0), and a connector line between two label centres.
 */
package com.sl.connector;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JLabel;

import org.junit.Test;

public class ConnectorContainerTest {
	
	// Scopes 1 and 2 each get a flat trace, at y1 and y2.
	static ConnectorContainer scopes(int width, int y1, int y2){
		ConnectorContainer c = new ConnectorContainer();
		c.setSize(width, 200);
		c.setBackground(Color.BLACK);
		c.setScopeCount(3);
		int[][] v = new int[3][300];
		Arrays.fill(v[1], y1);
		Arrays.fill(v[2], y2);
		c.setVoltage(v);
		c.setMaxVoltages(new double[3]);
		return c;
	}
	
	static BufferedImage paint(ConnectorContainer c){
		BufferedImage img = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
		c.paint(img.getGraphics());
		return img;
	}
	
	static Color at(BufferedImage img, int x, int y){
		return new Color(img.getRGB(x, y));
	}
	
	@Test
	public void scopesSideBySide(){
		// At width 900 the test expects scope 1's trace to end before x=300 and scope 2's trace to
		// start at exactly x=310.
		BufferedImage img = paint(scopes(900, 120, 150));
		assertEquals(Color.GREEN, at(img, 10, 120));
		assertEquals(Color.BLACK, at(img, 300, 120));
		assertEquals(Color.GREEN, at(img, 310, 150));
		assertEquals(Color.BLACK, at(img, 309, 150));
	}
	
	@Test
	public void scopesOverlaidWithHighlight(){
		ConnectorContainer c = scopes(400, 120, 150);
		c.setStack(0);
		c.setScopeHiglight(2);
		BufferedImage img = paint(c);
		// scope 2's faint box lies over scope 1's green trace
		Color green = at(img, 11, 120);
		// The tinted pixel is not pure green, so the check only asks that green clearly dominates
		// red.
		assertTrue(green.getGreen() - green.getRed() > 200);
		assertEquals(Color.BLACK, at(img, 9, 120));
		assertEquals(Color.WHITE, at(img, 10, 150));
		assertEquals(Color.BLACK, at(img, 9, 150));
	}
	
	@Test
	public void connectorsJoinCentres(){
		ConnectorContainer c = new ConnectorContainer();
		c.setSize(100, 100);
		// A container built with no connectors is expected to paint without throwing.
		paint(c);
		JLabel a = new JLabel(), b = new JLabel();
		a.setBounds(10, 140, 20, 20);
		b.setBounds(150, 140, 20, 20);
		// The list holds a null entry next to the real connector, and painting is still expected
		// to succeed.
		c = new ConnectorContainer(new ArrayList<>(Arrays.asList(new JConnector(a, b), null)));
		c.setLayout(null);
		c.add(a);
		c.add(b);
		c.setSize(200, 200);
		c.setBackground(Color.BLACK);
		BufferedImage img = paint(c);
		// Labels 20 wide at x=10 and x=150, spanning y 140 to 160, have centres (20,150) and
		// (160,150), so the line covers x 20 to 160 and pixels 19 and 161 stay black.
		assertEquals(Color.WHITE, at(img, 20, 150));
		assertEquals(Color.WHITE, at(img, 160, 150));
		assertEquals(Color.BLACK, at(img, 19, 150));
		assertEquals(Color.BLACK, at(img, 161, 150));
	}
}
